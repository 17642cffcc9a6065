package schedulers;

import ji.z_2;

/** The app's RxJava 2 scheduler provider, under every name its callers use: background work and the main thread. */
public interface SchedulerProvider {
    z_2 io();

    z_2 ui();

    default z_2 ioThread() {
        return io();
    }

    default z_2 background() {
        return io();
    }

    default z_2 ioScheduler() {
        return io();
    }

    default z_2 subscribeScheduler() {
        return io();
    }

    default z_2 getUi() {
        return ui();
    }

    default z_2 mainThread() {
        return ui();
    }

    default z_2 main() {
        return ui();
    }

    default z_2 mainScheduler() {
        return ui();
    }

    default z_2 observeScheduler() {
        return ui();
    }
}
