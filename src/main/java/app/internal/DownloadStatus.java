package app.internal;

import app.norrovia.DynamicHolder;

/** What a report-sending continuation reads its report controller through. */
public final class DownloadStatus {
    public final DynamicHolder holder;

    public DownloadStatus(DynamicHolder holder) {
        this.holder = holder;
    }
}
