package schedulers;

import io.reactivex.schedulers.Schedulers;
import ji.z_2;

/** RxJava 2's computation scheduler held under an invented name (cpuThread, also read as BACKGROUND); hands on to io.reactivex.schedulers.Schedulers. */
public final class SchedulerHolder {
    public static final z_2 cpuThread = new z_2(Schedulers.computation());
    public static final z_2 BACKGROUND = cpuThread;

    private SchedulerHolder() {
    }
}
