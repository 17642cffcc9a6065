package navigation;

/** The themes screen's first tab, the themes list, optionally on one theme (null for none). */
public final class PrimaryTab implements ThemesTab {
    public final String themeId;

    public PrimaryTab(String themeId) {
        this.themeId = themeId;
    }
}
