package model;

/**
 * The social hub's content sources. The order matters: the API client maps ordinals 1 to 7 to
 * source codes, and ordinals 0 (unknown) and 8 (advert) have none.
 */
public enum ChatMessageType {
    UNDEFINED,
    YOUTUBE,
    TWITCH,
    TWITTER,
    FACEBOOK,
    INSTAGRAM,
    RSS,
    TIKTOK,
    ADVERT;

    /** The source named by a stored or configured value; unknown values give UNDEFINED. */
    public static ChatMessageType socialPlatformOf(String value) {
        if (value == null) {
            return UNDEFINED;
        }
        switch (value) {
            case "rss":
                return RSS;
            case "tiktok":
                return TIKTOK;
            case "facebook":
                return FACEBOOK;
            case "instagram":
                return INSTAGRAM;
            case "twitch":
                return TWITCH;
            case "twitter":
                return TWITTER;
            case "youtube":
                return YOUTUBE;
            default:
                return UNDEFINED;
        }
    }

    public static ChatMessageType fromValue(String value) {
        return socialPlatformOf(value);
    }
}
