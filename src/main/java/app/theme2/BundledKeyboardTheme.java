package app.theme2;

/**
 * The nineteen colours of a stored keyboard theme, in the order of the themes table's kb1 to kb19
 * columns and the mocha_kb1 to mocha_kb19 theme attributes. Colours the style source leaves out
 * fall back to the default keyboard theme, which defaultPalette loads once.
 */
public final class BundledKeyboardTheme {
    public static final jj.n_2 defaultPalette = new jj.n_2(app.themes2.DefaultKeyboardTheme::new);

    public final int toolbarItemsColor, toolbarActiveItemColor, toolbarBgColor, mainElementsColor, secondaryElementsColor,
            miscElementsColor, keybordersBgColor, keybordersTextColor, noKeybordersTextColor, neutralStatusColor,
            goodStatusColor, warningStatusColor;
    /** kb13, the bad status colour; the preview hands it on as its accent. */
    public final int accentColor;
    public final int mainColorForegroundColor, keyboardBackgroundColor, keyboardCardsColor, abcItemsColor,
            abcBarBackgroundColor, keyboardTextColor;

    public BundledKeyboardTheme(int toolbarItemsColor, int toolbarActiveItemColor, int toolbarBgColor, int mainElementsColor,
            int secondaryElementsColor, int miscElementsColor, int keybordersBgColor, int keybordersTextColor,
            int noKeybordersTextColor, int neutralStatusColor, int goodStatusColor, int warningStatusColor,
            int badStatusColor, int mainColorForegroundColor, int keyboardBackgroundColor, int keyboardCardsColor,
            int abcItemsColor, int abcBarBackgroundColor, int keyboardTextColor) {
        this.toolbarItemsColor = toolbarItemsColor;
        this.toolbarActiveItemColor = toolbarActiveItemColor;
        this.toolbarBgColor = toolbarBgColor;
        this.mainElementsColor = mainElementsColor;
        this.secondaryElementsColor = secondaryElementsColor;
        this.miscElementsColor = miscElementsColor;
        this.keybordersBgColor = keybordersBgColor;
        this.keybordersTextColor = keybordersTextColor;
        this.noKeybordersTextColor = noKeybordersTextColor;
        this.neutralStatusColor = neutralStatusColor;
        this.goodStatusColor = goodStatusColor;
        this.warningStatusColor = warningStatusColor;
        this.accentColor = badStatusColor;
        this.mainColorForegroundColor = mainColorForegroundColor;
        this.keyboardBackgroundColor = keyboardBackgroundColor;
        this.keyboardCardsColor = keyboardCardsColor;
        this.abcItemsColor = abcItemsColor;
        this.abcBarBackgroundColor = abcBarBackgroundColor;
        this.keyboardTextColor = keyboardTextColor;
    }
}
