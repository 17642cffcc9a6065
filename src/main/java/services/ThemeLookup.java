package services;

import app.themes2.KeyboardThemesRepository;

/**
 * The keyboard background styles that the theme and styles services are built with; it reads the
 * selected theme from the repository.
 */
public final class ThemeLookup implements storage.Store {
    public final KeyboardThemesRepository repo;

    public ThemeLookup(KeyboardThemesRepository repo) {
        wi.q_2.q(repo, "repo");
        this.repo = repo;
    }
}
