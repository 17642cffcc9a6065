package app.themes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The keyboard's theme store as its users see it: the selected theme and its colours, whether it is bordered,
 * selecting a theme, and listeners told when the themes change. app.theme2.ThemeRepository implements it.
 */
public interface KeyboardThemesRepository {
    void addOnUpdateListener(Function0<Unit> onUpdate);

    void removeOnUpdateListener(Function0<Unit> onUpdate);

    BundledKeyboardTheme getSelectedTheme();

    KeyboardThemeResources getSelectedThemeSettings();

    boolean isSelectedThemeBordered();

    boolean isSelectedTheme(KeyboardTheme2 theme);

    void selectTheme(BundledKeyboardTheme theme, boolean bordered);
}
