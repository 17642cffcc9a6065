package com.qualeren.keyboard.inputmethod.latin

/**
 * One suggestion: the word, the words before it that it was suggested after, its score, its kind (7 is a shortcut's
 * expansion) and the dictionary it came from, with the touch point where a second word starts, the confidence for
 * committing the first word, and the details and flags the dictionary gives with it.
 */
class SuggestedWordInfo(
    @JvmField val word: String,
    @JvmField val prevWordsContext: String,
    @JvmField val score: Int,
    @JvmField val kindAndFlags: Int,
    @JvmField val sourceDict: ExpandableBinaryDictionary?,
    @JvmField val indexOfTouchPointOfSecondWord: Int,
    @JvmField val autoCommitFirstWordConfidence: Int,
    @JvmField val details: Any?,
    @JvmField val flags: Int,
)
