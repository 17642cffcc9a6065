package suggestions;

/** The suggestion repository of the app graph, over its source. */
public final class SuggestionRepository {
    public final SuggestionSource source;

    public SuggestionRepository(SuggestionSource source) {
        this.source = source;
    }
}
