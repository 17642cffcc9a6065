package com.calsara.keyboard.features.mainApp.themes.themes;

/**
 * Whether a theme in the list is on the device, beside Downloading while it comes in; one shared instance of each.
 */
public final class DownloadStatus extends DownloadState {
    public static final DownloadStatus NOT_DOWNLOADED = new DownloadStatus();
    public static final DownloadStatus DOWNLOADED = new DownloadStatus();
}
