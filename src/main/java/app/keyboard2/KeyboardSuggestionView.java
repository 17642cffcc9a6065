/*
 * Adds no members to SuggestionView; it only names a separate type.
 */
package app.keyboard2;

public interface KeyboardSuggestionView extends SuggestionView {
}
