/*
 * Immutable value for one displayed entry: its message type, title, link, and an optional image,
 * date and video id. Equality compares all six fields, the type by reference and the rest through
 * wi.q_2.d. hashCode folds in the same fields, so equal items hash alike.
 */
package app.mivilor;

import model.ChatMessageType;
import text.HashHelper;

public final class ItemView {
    public final ChatMessageType type;
    public final String title;
    public final String url;
    public final String imageUrl;
    public final String date;
    public final String youtubeVideoId;

    public ItemView(ChatMessageType type, String title, String url, String imageUrl, String date, String youtubeVideoId) {
        // Only type, title and url go through these calls. imageUrl, date and youtubeVideoId get
        // none, and hashCode treats a null imageUrl or youtubeVideoId as 0.
        wi.q_2.q(type, "type");
        wi.q_2.q(title, "title");
        wi.q_2.q(url, "url");
        this.type = type;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.date = date;
        this.youtubeVideoId = youtubeVideoId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemView)) {
            return false;
        }
        ItemView itemView = (ItemView) obj;
        return this.type == itemView.type && wi.q_2.d(this.title, itemView.title) && wi.q_2.d(this.url, itemView.url) && wi.q_2.d(this.imageUrl, itemView.imageUrl) && wi.q_2.d(this.date, itemView.date) && wi.q_2.d(this.youtubeVideoId, itemView.youtubeVideoId);
    }

    @Override
    public final int hashCode() {
        // The running hash starts from the type's hash times 31 and goes through combineHash with
        // title, then url. imageUrl's hash is added and the sum times 31 is combined with date.
        // videoId's hash is added last, with no further multiply.
        int r = HashHelper.combineHash(this.url, HashHelper.combineHash(this.title, this.type.hashCode() * 31, 31), 31);
        String str = this.imageUrl;
        int hashCode = str == null ? 0 : str.hashCode();
        String videoId = this.youtubeVideoId;
        return HashHelper.combineHash(this.date, (r + hashCode) * 31, 31) + (videoId != null ? videoId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemView(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", youtubeVideoId=");
        // Ends with the video id followed by a closing parenthesis, so the text reads like
        // ItemView(type=..., youtubeVideoId=...).
        return HashHelper.appendAndFinish(sb, this.youtubeVideoId, ")");
    }
}
