package factory;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

/** The app graph's provision of the RxJava scheduler provider: the app's schedulers.AppSchedulers. */
public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    public static SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulers();
    }
}
