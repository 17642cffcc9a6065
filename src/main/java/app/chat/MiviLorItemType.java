package app.chat;

/** The kind of a social hub list item: which source's card it is, an advert slot, or unknown (no icon). */
public enum MiviLorItemType {
    UNKNOWN,
    YOUTUBE_VIDEO,
    TWITCH_STREAM,
    TWITTER_POST,
    FACEBOOK_POST,
    INSTAGRAM_POST,
    RSS_ITEM,
    TIKTOK_VIDEO,
    ADVERT
}
