/*
 * Sealed base of the three prompt kinds, each holding text and an action name.
 */
package ai.tooltip;

public abstract sealed class AiPrompt permits RephrasePrompt, SpellcheckPrompt, TranslatePrompt {
    public final String action;
    public final String text;

    public AiPrompt(String text, String action) {
        this.text = text;
        this.action = action;
    }
}
