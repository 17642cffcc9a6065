package services;

import android.content.Context;

import app.themes2.KeyboardThemesRepository;

/**
 * The suggestion service that the app component builds from the app context, the theme repository
 * and the keyboard background styles (createSuggestionService).
 */
public final class SuggestionService {
    public final Context context;
    public final KeyboardThemesRepository repo;
    public final ThemeLookup background;

    public SuggestionService(Context context, KeyboardThemesRepository repo, ThemeLookup background) {
        this.context = context;
        this.repo = repo;
        this.background = background;
    }
}
