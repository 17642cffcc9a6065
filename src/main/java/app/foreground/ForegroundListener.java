package app.foreground;

/**
 * Receives the app's foreground state from a tracker.
 */
public interface ForegroundListener {

  /**
   * Notifies callback that the app has moved to the background or foreground.
   *
   * @param isForeground {@code true} if in the foreground, {@code false} if in the background
   */
  void onForegroundChanged(boolean isForeground);
}
