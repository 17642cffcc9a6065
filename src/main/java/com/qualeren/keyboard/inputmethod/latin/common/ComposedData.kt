package com.qualeren.keyboard.inputmethod.latin.common

/** What a dictionary is asked about: the word composed so far (null when there is none). */
class ComposedData(@JvmField val composedWord: String?)
