/*
 * Versioned component for map model files, wiring a MapModelFilesLibrary into VersionedComponent
 * with a fixed versions file name.
 */
package com.qualeren.sdk.ml.internal.mapmodel;

import androidx.annotation.NonNull;

import com.qualeren.sdk.ml.internal.framework.VersionedComponent;

import com.qualeren.sdk.ml.internal.mapmodel.framework.MapModelFilesLibrary;

import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;

import wi.Intrinsics;

public final class MapModelComponent extends VersionedComponent {

    public MapModelComponent(String name, String mapModelFileUrl,
                             @NonNull MapModelFilesLibrary mapModelFilesLibrary,
                             @NonNull VersionPreferences preferences) {
        // super must come first, so the download is scheduled before the null checks below run.
        // The base constructor already checks both arguments.
        super(name, mapModelFileUrl, "versions-98.txt", mapModelFilesLibrary, preferences);
        Intrinsics.checkNotNullParameter(mapModelFilesLibrary, "mapModelFilesLibrary");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
    }
}
