/*
 * Interface with no methods; it declares no contract of its own.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public interface ThemesListener {}
