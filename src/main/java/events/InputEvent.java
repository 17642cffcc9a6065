package events;

/** An input event as the tracked view's listener hands it on. */
public interface InputEvent {
}
