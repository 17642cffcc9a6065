package app.home.models;

/**
 * Where the home screen's data comes from: HomeRepositories (the news repository, the keyboard themes and the
 * screen config) implements it. HomePresenter takes it; nothing is called on it.
 */
public interface HomeDataSource {
}
