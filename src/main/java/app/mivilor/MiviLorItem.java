package app.mivilor;

/** One social hub feed item as loaded: its title, link, image and date (an ISO-8601 timestamp); title and image may be null. */
public abstract class MiviLorItem {
    public final String title;
    public final String url;
    public final String imageUrl;
    public final String date;

    public MiviLorItem(String title, String url, String imageUrl, String date) {
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.date = date;
    }
}
