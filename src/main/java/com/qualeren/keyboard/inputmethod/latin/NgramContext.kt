package com.qualeren.keyboard.inputmethod.latin

/** The words before the composed one that a dictionary's suggestions are asked with; the dictionaries here read none. */
class NgramContext
