package app.keyboard;

import javax.inject.Provider;

/**
 * The keyboard graph's provider by id (ImeComponent). Id 0 is the keyboard's session analytics, which counts into
 * the typing sessions of the store that the sixth input gives. ImeComponent hands the inputs in the order of its
 * graph: context, analytics, editor, themes, main-thread handler, typing sessions, then four the tracker does not
 * read (the ninth is the input preferences).
 */
public final class SwitchingProvider implements ij.a_2<Object> {
    public final Provider sessionsProvider;
    public final int id;

    public SwitchingProvider(Provider contextProvider, Provider analyticsProvider, Provider editorProvider,
            Provider themesProvider, Provider handlerProvider, Provider sessionsProvider, Provider seventhProvider,
            Provider eighthProvider, Provider inputPreferencesProvider, Provider tenthProvider, int id) {
        this.sessionsProvider = sessionsProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 0) {
            return new KeyboardSessionTracker((TypingSessionHolder) sessionsProvider.get());
        }
        throw new AssertionError(id);
    }
}
