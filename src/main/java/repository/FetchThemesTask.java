package repository;

import app.theme2.ThemeRepository;

/** The suspend block, run as an Rx single on the repository's IO dispatcher, that fetches the downloadable themes not yet installed. */
public final class FetchThemesTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThemeRepository repository;

    /** The second argument is the completion of the decompiled lambda; callers pass null. */
    public FetchThemesTask(ThemeRepository repository, Object completion) {
        this.repository = repository;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return repository.getNewThemes();
    }
}
