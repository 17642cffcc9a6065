/*
 * Three shared DownloadState constants; with no equals override, each instance is equal only to
 * itself.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class ThemeStatus extends DownloadState {
    public static final ThemeStatus IDLE = new ThemeStatus();
    public static final ThemeStatus LOADING = new ThemeStatus();
    public static final ThemeStatus FAILED = new ThemeStatus();
}
