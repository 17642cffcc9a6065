/*
 * Feed item for a video: the url passed up is a fixed watch-page prefix with videoId appended, so
 * the id abc gives a url ending in v=abc.
 */
package app.mivilor;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeItem extends MiviLorItem {
    public final String videoId;

    public YouTubeItem(String videoId, String title, String description, String date) {
        super(title, "https://www.youtube.com/watch?v=".concat(videoId), description, date);
        Intrinsics.checkNotNullParameter(date, "date");
        this.videoId = videoId;
    }
}
