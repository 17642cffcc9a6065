package app.messages;

/**
 * Who wrote a chat message. The "sender" column of the messages table stores value, which is the
 * constant's name as Room stores enums.
 */
public enum MessageSender {
    ROBOT("ROBOT"),
    USER("USER");

    public final String value;

    MessageSender(String value) {
        this.value = value;
    }
}
