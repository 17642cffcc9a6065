package com.qualeren.keyboard.inputmethod.latin.settings

/** The settings a dictionary's suggestions are asked with; the dictionaries here read none of them. */
class SettingsValuesForSuggestion
