package com.qualeren.sdk.sync.di;

/**
 * Marker type for the sync dependency graph.
 */
public interface SyncComponent {
    /** The current sync status. */
    com.qualeren.sdk.SyncStatus getSyncStatus();
}
