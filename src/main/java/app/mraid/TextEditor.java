package app.mraid;

/** The MRAID expand properties: the expanded size in dp and whether the ad is modal. */
public final class TextEditor {
    public final int width;
    public final int height;
    public final boolean isModal;

    public TextEditor(int width, int height, boolean isModal) {
        this.width = width;
        this.height = height;
        this.isModal = isModal;
    }
}
