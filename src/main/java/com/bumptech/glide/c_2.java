package com.bumptech.glide;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.TypedArray;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.MochaSdkConfig;

import java.util.concurrent.Executor;

/** A grab-bag of outlined helpers under an obfuscated name (not a Glide class); each member says what it stands for. */
public final class c_2 {
    /** Glide's Executors.directExecutor(), the executor RequestBuilder.submit hands to into(...). */
    public static final Executor b = com.bumptech.glide.util.Executors.directExecutor();

    /** The app graph's provider of the analytics tracker's AppLifecycleObserver (a Dagger factory), a new one per get(). */
    public static final ij.a_2<app.keyboard.AppLifecycleObserver> d = app.keyboard.AppLifecycleObserver::new;

    /** The UiModeManager that the ad display-info code keeps once it has the application context. */
    public static UiModeManager e;

    private c_2() {
    }

    /** The app's file name for a database or a preferences file: the application id, "_", the name; "preferences" gives the default preferences file (PreferenceManager's name). */
    public static String A(String name) {
        return "com.redraw.keyboard.theme.newkeyboard2018_" + name;
    }

    /** Starting the SDK: MochaSdk.start(context, config) with no event opt-outs. */
    public static int O(Context context, MochaSdkConfig config) {
        return MochaSdk.start(context, config);
    }

    /** The Nimbus SDK's tap on a static ad (ActionClickListener kind 1): its controller reports CLICKED. */
    public static void p(app.ads.player.MiviLorItem controller) {
        controller.dispatch(app.ads.player.AdEvent.CLICKED);
    }

    /** core-ktx's TypedArray.checkAttribute(index), run before each getXxxOrThrow read. */
    public static void o(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }
}
