package tabs;

/** The main app's screens, one per bottom tab; the ordinal is the tab's menu item id. */
public enum TabType {
    Home,
    Stickers,
    Themes,
    Shop
}
