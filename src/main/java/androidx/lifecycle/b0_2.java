/** LifecycleOwner under its obfuscated name; hands on to androidx.lifecycle.LifecycleOwner. */
package androidx.lifecycle;

public interface b0_2 extends LifecycleOwner {
}
