/** LifecycleRegistry under its obfuscated name; hands on to androidx.lifecycle.LifecycleRegistry. */
package androidx.lifecycle;

public class d0_2 extends LifecycleRegistry {
    public d0_2(LifecycleOwner provider) {
        super(provider);
    }
}
