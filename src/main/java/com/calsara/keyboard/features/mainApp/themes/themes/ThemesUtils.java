/*
 * Empty final class that declares no members.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class ThemesUtils {}
