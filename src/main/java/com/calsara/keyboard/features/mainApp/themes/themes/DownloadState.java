/*
 * Common supertype for a theme item's download state: Downloading progress or a ThemeStatus
 * constant.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public abstract class DownloadState {}
