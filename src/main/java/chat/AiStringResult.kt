package chat

/** The text that a tooltip task (rephrase, spellcheck or translate) gives back. */
data class AiStringResult(val text: String)
