package schedulers;

/** The app's scheduler provider under another name; schedulers.AppSchedulers implements it. */
public interface SchedulerImpl extends SchedulerProvider {
}
