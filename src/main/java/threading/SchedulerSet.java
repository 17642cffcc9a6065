package threading;

/** The app's scheduler provider under another name; schedulers.AppSchedulers implements it. */
public interface SchedulerSet extends schedulers.SchedulerProvider {
}
