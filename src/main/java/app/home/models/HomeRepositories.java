/*
 * Bundles the news repository, keyboard themes repository and home screen configuration into one
 * immutable HomeDataSource, so code that needs home data gets all three from a single object.
 */
package app.home.models;

import app.ui.adapters.HomeScreenConfig;
import app.themes2.KeyboardThemesRepository;
import com.calsara.keyboard.features.mainApp.core.repository.NewsRepository;
import wi.q_2;

public final class HomeRepositories implements HomeDataSource {
    public final HomeScreenConfig homeScreenConfig;
    public final KeyboardThemesRepository keyboardThemesRepo;
    public final NewsRepository newsRepository;

    /**
     * Each argument is passed to q_2.q with its parameter name before any field is assigned.
     */
    public HomeRepositories(NewsRepository newsRepository, KeyboardThemesRepository keyboardThemesRepo, HomeScreenConfig homeScreenConfig) {
        q_2.q(newsRepository, "newsRepository");
        q_2.q(keyboardThemesRepo, "keyboardThemesRepo");
        q_2.q(homeScreenConfig, "homeScreenConfig");
        this.newsRepository = newsRepository;
        this.keyboardThemesRepo = keyboardThemesRepo;
        this.homeScreenConfig = homeScreenConfig;
    }
}
