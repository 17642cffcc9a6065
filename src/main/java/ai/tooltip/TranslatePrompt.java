/*
 * Prompt whose action is "translate", used for the toolbar's translate buttons.
 */
package ai.tooltip;

import util.Intrinsics;

public final class TranslatePrompt extends AiPrompt {
    public TranslatePrompt(String prompt) {
        super(prompt, "translate");
        Intrinsics.q(prompt, "prompt");
    }
}
