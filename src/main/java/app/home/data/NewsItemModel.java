package app.home.data;

/** The model of one news item as the news repository hands it on: created, text, image url and url. */
public final class NewsItemModel {
    public final String created;
    public final String text;
    public final String imageUrl;
    public final String url;

    public NewsItemModel(String created, String text, String imageUrl, String url) {
        this.created = created;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
    }
}
