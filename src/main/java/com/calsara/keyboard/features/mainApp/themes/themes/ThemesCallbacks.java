/*
 * Holds one mutable field, onLoaded, which stays null until something assigns it.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class ThemesCallbacks {
    public vj.a_2 onLoaded;
}
