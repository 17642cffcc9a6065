/*
 * Prompt whose action is "spellcheck", used for the toolbar's spellcheck buttons.
 */
package ai.tooltip;

import util.Intrinsics;

public final class SpellcheckPrompt extends AiPrompt {
    public SpellcheckPrompt(String prompt) {
        super(prompt, "spellcheck");
        Intrinsics.q(prompt, "prompt");
    }
}
