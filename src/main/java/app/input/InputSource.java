package app.input;

/** Where a request for assistant topics comes from; DEFAULT when the view model asks for them itself. */
public enum InputSource {
    DEFAULT
}
