package keyboard;

import app.themes2.DefaultKeyboardTheme;

/**
 * Supplies one colour of the default keyboard theme, the fallback for a colour a theme config
 * leaves out. The index is the one buildThemeEntity passes: 11 to 19 stand for the first nine
 * colours (kb1 to kb9), 1 to 10 for the last ten (kb10 to kb19).
 */
public final class ThemeColorSupplier {
    public final DefaultKeyboardTheme palette;
    public final int index;

    public ThemeColorSupplier(DefaultKeyboardTheme palette, int index) {
        this.palette = palette;
        this.index = index;
    }

    public Object get() {
        DefaultKeyboardTheme p = this.palette;
        switch (this.index) {
            case 11: return p.toolbarItemsColor;
            case 12: return p.toolbarActiveItemColor;
            case 13: return p.toolbarBgColor;
            case 14: return p.mainElementsColor;
            case 15: return p.secondaryElementsColor;
            case 16: return p.miscElementsColor;
            case 17: return p.keybordersBgColor;
            case 18: return p.keybordersTextColor;
            case 19: return p.noKeybordersTextColor;
            case 1: return p.neutralStatusColor;
            case 2: return p.goodStatusColor;
            case 3: return p.warningStatusColor;
            case 4: return p.badStatusColor;
            case 5: return p.mainColorForegroundColor;
            case 6: return p.keyboardBackgroundColor;
            case 7: return p.keyboardCardsColor;
            case 8: return p.abcItemsColor;
            case 9: return p.abcBarBackgroundColor;
            default: return p.keyboardTextColor;
        }
    }
}
