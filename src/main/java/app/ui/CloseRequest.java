/*
 * Singleton fullscreen ad view event; when the adapter's kind 0 handler receives it, the ad
 * activity finishes.
 */
package app.ui;

public final class CloseRequest implements NimbusFullscreenAdViewEvent {
    public static final CloseRequest INSTANCE = new CloseRequest();
}
