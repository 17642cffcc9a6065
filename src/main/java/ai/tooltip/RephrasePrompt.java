/*
 * Prompt whose action is "rephrase", used for the toolbar's rephrase buttons.
 */
package ai.tooltip;

import util.Intrinsics;

public final class RephrasePrompt extends AiPrompt {
    public RephrasePrompt(String prompt) {
        super(prompt, "rephrase");
        Intrinsics.q(prompt, "prompt");
    }
}
