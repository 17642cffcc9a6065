package db;

import app.emoji.suggestions.EmojiPanelMode;
import app.messages.ChatMessage;
import app.messages.MessageSender;
import app.settings.ContextComponent;

import com.qualeren.sdk.internal.framework.data.SyncScope;

/**
 * The stateless module instance that the providers take as their owner, and the holder of the
 * app-wide component (privateInstance, an injection.AppComponent) that the keyboard reads.
 */
public final class ContentPanelType implements modules.DataModule {
    /** The app-wide component; set once when the app starts, read by the keyboard and the app. */
    public static ContextComponent privateInstance;

    /** The vibes framework's component, which the keyboard's vibes graph is built from. */
    public static VibesFrameworkComponent component;

    /** The GIF previews' mode. */
    public static final EmojiPanelMode contentPreview = new EmojiPanelMode();

    /** The gifs content type of a preview panel. */
    public static final EmojiPanelMode gifsType = contentPreview;

    /**
     * A robot chat message of the given topic, at the given index in the topic, stamped now; the
     * database gives it its id when it is inserted.
     */
    public static ChatMessage newMessage(String topicId, int index, String text) {
        return new ChatMessage(0, topicId, index, System.currentTimeMillis(), MessageSender.ROBOT, text);
    }

    /**
     * A robot chat message with the given id, stamped now: 0 lets the database give the id, and
     * Int.MIN_VALUE marks the placeholder of a reply still loading (MessageItem.isLoading).
     */
    public static ChatMessage createMessage(String topicId, int id, String text) {
        return new ChatMessage(id, topicId, 0, System.currentTimeMillis(), MessageSender.ROBOT, text);
    }

    /** The sync scope of a campaign id, or null when no scope has that id. */
    public static SyncScope findScope(String campaignId) {
        return SyncScope.fromCampaignId(campaignId);
    }
}
