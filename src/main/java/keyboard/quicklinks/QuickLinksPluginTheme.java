package keyboard.quicklinks;

/** The quick links strip's colours: the list background and the item labels. */
public final class QuickLinksPluginTheme {
    public final int listBackgroundColor;
    public final int listItemLabelColor;

    public QuickLinksPluginTheme(int listBackgroundColor, int listItemLabelColor) {
        this.listBackgroundColor = listBackgroundColor;
        this.listItemLabelColor = listItemLabelColor;
    }
}
