package app.recompose;

/** An event of the chat screen, posted to its presenter. */
public interface ChatEvent {
}
