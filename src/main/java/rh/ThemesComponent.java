package rh;

/** The browser's theme part: the keyboard themes repository and the context it reads resources with. */
public final class ThemesComponent {
    public final app.themes2.KeyboardThemesRepository sessionManager;
    public final android.content.Context context;

    public ThemesComponent(app.themes2.KeyboardThemesRepository sessionManager, android.content.Context context) {
        this.sessionManager = sessionManager;
        this.context = context;
    }
}
