/** ServiceLifecycleDispatcher.DispatchRunnable under its obfuscated name; hands on to it. */
package androidx.lifecycle;

public final class f1_2 implements Runnable {
    private final ServiceLifecycleDispatcher.DispatchRunnable runnable;

    public f1_2(LifecycleRegistry registry, Lifecycle.Event event) {
        runnable = new ServiceLifecycleDispatcher.DispatchRunnable(registry, event);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
