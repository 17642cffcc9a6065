package app.themes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The keyboard's theme store as its users see it: the selected theme and its colours, whether it is bordered,
 * selecting a theme, and listeners told when the themes change. app.theme2.ThemeRepository implements it.
 */
public interface KeyboardThemesRepository extends session.SessionManager, repository.Repository {
    void addOnUpdateListener(Function0<Unit> onUpdate);

    void removeOnUpdateListener(Function0<Unit> onUpdate);

    /** A listener written as vj.a_2 (a Function0 returning Object) is handed on as it is. */
    @SuppressWarnings("unchecked")
    default void addOnUpdateListener(vj.a_2 onUpdate) {
        addOnUpdateListener((Function0<Unit>) (Function0) onUpdate);
    }

    @SuppressWarnings("unchecked")
    default void removeOnUpdateListener(vj.a_2 onUpdate) {
        removeOnUpdateListener((Function0<Unit>) (Function0) onUpdate);
    }

    BundledKeyboardTheme getSelectedTheme();

    KeyboardThemeResources getSelectedThemeSettings();

    boolean isSelectedThemeBordered();

    boolean isSelectedTheme(KeyboardTheme2 theme);

    void selectTheme(BundledKeyboardTheme theme, boolean bordered);

    /** The downloadable themes the SDK offers. */
    java.util.List<DownloadableKeyboardTheme> loadDownloadableThemes();
}
