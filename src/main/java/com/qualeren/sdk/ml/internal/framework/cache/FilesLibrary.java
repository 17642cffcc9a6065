/*
 * Base for libraries that fetch component files, holding the Android context for subclasses.
 * VersionedComponent calls scheduleDownload once from its constructor.
 */
package com.qualeren.sdk.ml.internal.framework.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import wi.Intrinsics;

public abstract class FilesLibrary {

    @NonNull
    public final Context context;

    public FilesLibrary(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Arguments are the component name, the file URL and the versions file name, in that order.
     */
    public abstract void scheduleDownload(
            @NonNull String name,
            @NonNull String fileUrl,
            @NonNull String versionsFileName);
}
