/*
 * Static Java entry points over display configuration, layout inflaters, theme attributes,
 * input-method settings, fixture state and a few general helpers. Most methods hand straight on to
 * DisplayMetricsUtilsKt. isLandscape, isTablet, isEmpty and the two plain inflater getters compute
 * their result here from the Context or the argument. Several pairs reach the same target under
 * two names, so changing one Kotlin function changes what both callers get.
 */
package app.livescore.util;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;

import com.qualeren.keyboard.livescore.api.model.Fixture;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import kotlin.coroutines.Continuation;

/** Display, input-method and small helpers under one name; hands on to the functions of DisplayMetricsUtils.kt. */
public final class DisplayMetricsUtils {

    /** The provider of the search database's SQL driver in the SDK's database graph. */
    public static final ij.a_2<com.qualeren.sdk.internal.framework.database.sql.SqlDriver> factory =
            com.qualeren.sdk.internal.framework.database.sql.SqlStore::new;

    /**
     * The private constructor leaves only the static members for callers to use.
     */
    private DisplayMetricsUtils() {}

    /** What the decompiled code calls before a log line; the logging itself follows at the call site. */
    public static void prepare() {
    }

    /** Same as prepare, under the name other callers use. */
    public static void refresh() {
    }

    /**
     * isPortrait and isLandscape are worked out in different places, so the two are not simply
     * opposites. A configuration with an undefined orientation makes isLandscape false, whatever
     * isPortrait returns.
     */
    public static boolean isPortrait(Context context) {
        return DisplayMetricsUtilsKt.isPortrait(context);
    }

    public static boolean isLandscape(Context context) {
        // Only ORIENTATION_LANDSCAPE gives true. Undefined or any other orientation value gives
        // false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A smallest width of 600dp or more counts as a tablet. */
    public static boolean isTablet(Context context) {
        // Smallest width stays the same when the device rotates, so a phone reporting 411 is never
        // a tablet, and an 800 device always is.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Gives a plain inflater for the context, not the themed one that getThemedInflater returns.
     */
    public static LayoutInflater layoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater getThemedInflater(Context context) {
        return DisplayMetricsUtilsKt.themedLayoutInflater(context);
    }

    /**
     * resolveThemeColor calls the same function with the same arguments, so the two always agree.
     */
    public static int resolveColorAttr(Context context, int attr, int defaultStyleRes, boolean resolveRefs) {
        return DisplayMetricsUtilsKt.resolveThemeAttribute(context, attr, defaultStyleRes, resolveRefs);
    }

    public static int resolveThemeColor(Context context, int attr, int defaultStyleRes, boolean resolveRefs) {
        return DisplayMetricsUtilsKt.resolveThemeAttribute(context, attr, defaultStyleRes, resolveRefs);
    }

    /**
     * getContentPreviewMargin returns this same margin.
     */
    public static int getSpacingPx(Context context) {
        return DisplayMetricsUtilsKt.gifsStickersVerticalMargin(context);
    }

    public static int getContentPreviewMargin(Context context) {
        return DisplayMetricsUtilsKt.gifsStickersVerticalMargin(context);
    }

    public static List<String> getEnabledKeyboards(Context context) {
        return DisplayMetricsUtilsKt.enabledInputMethodIds(context);
    }

    /**
     * getCurrentKeyboardPackage gives the same value.
     */
    public static String getDefaultKeyboard(Context context) {
        return DisplayMetricsUtilsKt.defaultInputMethodPackage(context);
    }

    public static String getCurrentKeyboardPackage(Context context) {
        return DisplayMetricsUtilsKt.defaultInputMethodPackage(context);
    }

    /** Deletes the named shared preferences file. */
    public static void clear(Context context, String name) {
        DisplayMetricsUtilsKt.deleteSharedPreferencesFile(context, name);
    }

    public static boolean isLive(Fixture fixture) {
        return DisplayMetricsUtilsKt.isInPlay(fixture);
    }

    public static boolean isVisible(Fixture fixture) {
        return DisplayMetricsUtilsKt.isKickoffWindow(fixture);
    }

    /**
     * Null and zero length both count as empty. Text of spaces, such as " ", does not.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        DisplayMetricsUtilsKt.appendPlaceholders(count, builder);
    }

    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        return DisplayMetricsUtilsKt.createProxy(type, handler);
    }

    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return DisplayMetricsUtilsKt.intercepted(continuation);
    }
}
