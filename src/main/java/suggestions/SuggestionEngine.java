package suggestions;

/** The engine that the app graph's suggestion source reads. */
public interface SuggestionEngine {
}
