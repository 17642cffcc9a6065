package app.mivilor;

import java.util.Locale;

/**
 * The social hub's feed filters. FiltersAdapter picks each chip's icon by ordinal, so the order
 * here is ALL, YOUTUBE, TWITCH, TWITTER, FACEBOOK, INSTAGRAM, RSS, TIKTOK.
 */
public enum FilterType {
    ALL,
    YOUTUBE,
    TWITCH,
    TWITTER,
    FACEBOOK,
    INSTAGRAM,
    RSS,
    TIKTOK;

    /**
     * The filter's name in analytics events: the constant's name in lower case, as the presenter
     * names single-source events.
     */
    public final String analyticsLabel() {
        return name().toLowerCase(Locale.ROOT);
    }
}
