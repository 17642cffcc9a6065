package app.ui;

import com.qualeren.keyboard.framework.ads.NimbusFullscreenAdViewEvent;

/** Tells the fullscreen advert's screen that its advert made an impression. */
public final class AdShown implements NimbusFullscreenAdViewEvent {
    public static final AdShown INSTANCE = new AdShown();
}
