package search;

/** Takes a search query; the flag tells whether it came from a suggestion. */
public interface QueryHandler {
    void submit(String query, boolean fromSuggestion);
}
