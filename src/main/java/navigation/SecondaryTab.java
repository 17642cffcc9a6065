package navigation;

/** The themes screen's second tab, the wallpapers. */
public final class SecondaryTab implements ThemesTab {
}
