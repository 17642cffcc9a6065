package app.themepicker;

/** The theme picker screen as its presenter sees it (ThemePickerFragment); it declares no members. */
public interface ThemePickerContract {
}
