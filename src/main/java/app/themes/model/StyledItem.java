package app.themes.model;

/** An entry of the keyboard's themes list: a theme (themes.ThemeItem) or a placeholder (PlaceholderEntry). */
public interface StyledItem {
}
