package repository;

/** The theme repository as the tag-25 TaggedHolder (the keyboard background provider) holds it; app.themes2.KeyboardThemesRepository extends it. */
public interface Repository {
}
