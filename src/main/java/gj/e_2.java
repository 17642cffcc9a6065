package gj;

import io.reactivex.schedulers.Schedulers;
import ji.z_2;
import schedulers.SchedulerHolder;

/** RxJava 2's Schedulers under its obfuscated name (a is computation, b is io); hands on to io.reactivex.schedulers.Schedulers. */
public final class e_2 {
    public static final z_2 a = SchedulerHolder.cpuThread;
    public static final z_2 b = new z_2(Schedulers.io());

    private e_2() {
    }
}
