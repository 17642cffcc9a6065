/** ProcessLifecycleOwner under its obfuscated name; hands on to androidx.lifecycle.ProcessLifecycleOwner. */
package androidx.lifecycle;

public final class v0_2 {
    /** ProcessLifecycleOwner.get(). */
    public static final v0_2 j = new v0_2();

    private final ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
    /** The process lifecycle. */
    public final Registry g = new Registry(owner.getLifecycle());

    private v0_2() {
    }

    /** Sends ON_PAUSE once no activity is resumed. */
    public void dispatchPauseIfNeeded() {
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
    }

    /** Sends ON_STOP once no activity is started and the pause is sent. */
    public void dispatchStopIfNeeded() {
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }

    /** The process lifecycle's registry, as callers reach it. */
    public static final class Registry {
        private final Lifecycle lifecycle;

        Registry(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        /** addObserver. */
        public void a(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
        }
    }
}
