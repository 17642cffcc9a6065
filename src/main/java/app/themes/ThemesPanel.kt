package app.themes

/**
 * The keyboard's themes panel as its presenter sees it; ThemesButtonPanel is the one that the keyboard shows.
 */
interface ThemesPanel {
    var listener: ThemeItem?
}
