package app.settings;

import android.content.Context;

import app.themes2.KeyboardThemesRepository;

/**
 * The app-wide component as the providers hold it: the app context and the keyboard themes repository; callers
 * cast it to injection.AppComponent to reach its other members.
 */
public interface ContextComponent extends components.CoreComponent {
    Context getContext();

    KeyboardThemesRepository getSessionManager();
}
