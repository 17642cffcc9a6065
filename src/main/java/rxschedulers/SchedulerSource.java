package rxschedulers;

/** The app's scheduler provider under another name; schedulers.AppSchedulers implements it. */
public interface SchedulerSource extends schedulers.SchedulerProvider {
}
