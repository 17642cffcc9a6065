package app.scheduling;

/** The uploader's scheduler as it calls it (datatransport's own job and alarm schedulers are not in the tree). */
public interface UploadScheduler extends KeyboardState {
}
