/*
 * Builds a fixed user-agent string once, at construction, from the app's package name and version
 * name, the Android SDK level, device brand and model, and the default locale's language tag.
 * Construction throws NameNotFoundException if the package lookup fails.
 */
package com.qualeren.sdk.ml.internal.framework.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

import wi.Intrinsics;

public final class NetworkUserAgent {

    @NonNull
    public final String userAgent;

    public NetworkUserAgent(@NonNull Context context) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(context, "context");

        // The default locale is read only here, so later locale changes do not reach this string.
        var packageInfo =
                context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        // Example: "pkg/1.2 (Android; 33; brand; model; en-US) com.qualeren.sdk.ml". versionName can
        // be null, which shows up as "null".
        userAgent = context.getPackageName() + "/" + packageInfo.versionName +
                " (Android;" +
                " " + Build.VERSION.SDK_INT +
                "; " + Build.BRAND +
                "; " + Build.MODEL +
                "; " + Locale.getDefault().toLanguageTag() + ") " +
                "com.qualeren.sdk.ml";
    }
}
