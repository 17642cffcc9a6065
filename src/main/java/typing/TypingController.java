package typing;

/** Told of each text typed into the editor (CallbackAdapter kinds 23 to 25 hand it on as onTextTyped). */
public interface TypingController {
    void onTextTyped(CharSequence text);
}
