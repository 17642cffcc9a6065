/** Lifecycle under its obfuscated name; hands on to androidx.lifecycle.Lifecycle. */
package androidx.lifecycle;

public abstract class u extends Lifecycle {
    /** addObserver. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
