/*
 * Marker type implemented by the themes list's entries: theme view models, section headers and
 * placeholders.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public interface ThemeItem {}
