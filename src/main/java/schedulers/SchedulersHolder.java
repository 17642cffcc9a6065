package schedulers;

/** The app's scheduler provider under another name; schedulers.AppSchedulers implements it. */
public interface SchedulersHolder extends SchedulerProvider {
}
