package services;

import android.content.Context;

import app.themes2.KeyboardThemesRepository;

/**
 * The search service that the app component builds from the theme repository and the app context
 * (createSearchService).
 */
public final class SearchService {
    public final KeyboardThemesRepository repo;
    public final Context context;

    public SearchService(KeyboardThemesRepository repo, Context context) {
        this.repo = repo;
        this.context = context;
    }
}
