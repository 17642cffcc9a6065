/*
 * Keeps a component's loaded version in step with the version stored in preferences. Construction
 * schedules the file download through the files library and records the stored version. initialize
 * re-reads that version and runs the caller's setup, and deinitialize compares the remembered
 * version with the stored one to decide on teardown. The version field is the shared state, set
 * only in the constructor and initialize, so deinitialize sees any change written to preferences
 * since then.
 */
package com.qualeren.sdk.ml.internal.framework;

import com.qualeren.sdk.ml.internal.framework.cache.FilesLibrary;

import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;

import vj.a_2;

import wi.Intrinsics;

/**
 * Functionality that handles any versioning and updating of components on the remote and local side-by-side.
 */
public abstract class VersionedComponent {
    public final String name;
    public final VersionPreferences preferences;
    public boolean initialized;
    public String version;

    public VersionedComponent(
            String name,
            String downloadUrl,
            String versionsFileName,
            FilesLibrary filesLibrary,
            VersionPreferences preferences
    ) {
        Intrinsics.checkNotNullParameter(filesLibrary, "filesLibrary");
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        this.name = name;
        this.preferences = preferences;
        version = preferences.getVersion(name);

        // The download is requested on each construction, before any initialize call.
        filesLibrary.scheduleDownload(name, downloadUrl, versionsFileName);
    }

    public boolean initialize(
            a_2 initializeCallback
    ) {
        Intrinsics.checkNotNullParameter(initializeCallback, "initializeCallback");

        version = preferences.getVersion(name);
        // The callback result must be a Boolean: any other type fails the cast, and a null result
        // fails when unboxed.
        initialized = (boolean)initializeCallback.c();
        return initialized;
    }

    public boolean deinitialize(
            a_2 deinitializeCallback
    ) {
        Intrinsics.checkNotNullParameter(deinitializeCallback, "deinitializeCallback");

        // Example: remembered "3" and stored "4" give true, so the callback runs and initialized
        // resets; null on both sides counts as equal.
        var shouldRebuild = !Intrinsics.areEqual(version, preferences.getVersion(name));
        if (shouldRebuild) {
            deinitializeCallback.c();
            initialized = false;
        }

        return shouldRebuild;
    }
}
