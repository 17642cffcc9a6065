package schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ji.z_2;

/** The app's scheduler provider: RxJava 2's io scheduler for work, rxandroid's main-thread scheduler for delivery. */
public class AppSchedulers implements SchedulerImpl, SchedulersHolder, rxschedulers.SchedulerSource, threading.SchedulerSet {
    public final z_2 io = new z_2(Schedulers.io());
    public final z_2 ui = new z_2(AndroidSchedulers.mainThread());

    @Override
    public z_2 io() {
        return io;
    }

    @Override
    public z_2 ui() {
        return ui;
    }
}
