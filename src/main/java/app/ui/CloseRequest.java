/*
 * Singleton view event that makes the fullscreen ad activity finish itself.
 */
package app.ui;

import com.qualeren.keyboard.framework.ads.NimbusFullscreenAdViewEvent;

public final class CloseRequest implements NimbusFullscreenAdViewEvent {
    public static final CloseRequest INSTANCE = new CloseRequest();
}
