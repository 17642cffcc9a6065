/*
 * A MiviLorItem whose source type decides, through its ordinal, which social filter buildItems
 * gives it.
 */
package app.mivilor;

import model.ChatMessageType;

public final class SocialPostItem extends MiviLorItem {
    public final ChatMessageType source;

    public SocialPostItem(ChatMessageType source, String title, String url, String imageUrl, String date) {
        super(title, url, imageUrl, date);
        wi.q_2.q(url, "url");
        wi.q_2.q(date, "date");
        this.source = source;
    }
}
