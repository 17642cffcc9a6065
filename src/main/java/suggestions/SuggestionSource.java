package suggestions;

/** The suggestion source of the app graph, over its engine. */
public final class SuggestionSource {
    public final SuggestionEngine engine;

    public SuggestionSource(SuggestionEngine engine) {
        this.engine = engine;
    }
}
