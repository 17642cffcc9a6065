package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewGroupKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.preference.PreferenceManager;
import androidx.room.util.CursorUtil;

import io.reactivex.exceptions.Exceptions;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A grab-bag of outlined library calls under an obfuscated name (not a Glide class); each member says what it stands for.
 * Its instances are the home screen's load states (app.ui.adapters.LoadState and LoadedState extend it).
 */
public class d_2 {
    protected d_2() {
    }

    /** Whether this load state is the failed one, LoadState.ERROR; the home presenter refreshes on it. */
    public final boolean hasFailed() {
        return this == app.ui.adapters.LoadState.ERROR;
    }

    /** hasFailed under its obfuscated name. */
    public final boolean T() {
        return hasFailed();
    }

    /** kotlin.ResultKt.createFailure: the Result.Failure value for a caught throwable. */
    public static Object A(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Kotlin's setOfNotNull(vararg elements): SyncScheduler passes a scope's work name, null for some scopes. */
    @SafeVarargs
    public static <T> Set<T> A0(T... elements) {
        return SetsKt.setOfNotNull(elements);
    }

    /** Data binding's TextViewBindingAdapter.setText. */
    /** Logs an error message of the ad impression tracking (no throwable at hand). */
    public static void a(String message) {
        logging.Logger.error(message);
    }

    public static void B0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** RxJava's Exceptions.throwIfFatal. */
    public static void D0(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** kotlinx.serialization's throwMissingFieldException(seen, goldenMask, descriptor). */
    public static void E0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** core-ktx's ViewGroup.children. */
    public static Sequence<View> F(ViewGroup viewGroup) {
        return ViewGroupKt.getChildren(viewGroup);
    }

    /** kotlin.ResultKt.throwOnFailure (Result.throwOnFailure). */
    public static void F0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Room's CursorUtil.getColumnIndex (-1 when the column is missing). */
    public static int H(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int I(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The light filled background of an enabled button (and of the theme picker's backdrop): mocha_ma4, rounded. */
    public static android.graphics.drawable.Drawable B(Context context) {
        return roundedFill(context, context.getColor(com.redraw.keyboard.theme.newkeyboard2018.R.color.mocha_ma4));
    }

    /** The background of a disabled button: mocha_ma4 at 20 percent alpha, rounded. */
    public static android.graphics.drawable.Drawable C(Context context) {
        int color = context.getColor(com.redraw.keyboard.theme.newkeyboard2018.R.color.mocha_ma4);
        return roundedFill(context, androidx.core.graphics.ColorUtils.setAlphaComponent(color, android.graphics.Color.alpha(color) / 5));
    }

    /** The text colour of a disabled button: mocha_ma4 at half alpha. */
    public static int M(Context context) {
        int color = context.getColor(com.redraw.keyboard.theme.newkeyboard2018.R.color.mocha_ma4);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, android.graphics.Color.alpha(color) / 2);
    }

    private static android.graphics.drawable.Drawable roundedFill(Context context, int color) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    /** PreferenceManager.getDefaultSharedPreferences. */
    public static SharedPreferences J(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Context.getSharedPreferences(name, mode). */
    public static SharedPreferences R(Context context, int mode, String name) {
        return context.getSharedPreferences(name, mode);
    }

    /** androidx.core's Preconditions.checkArgument(expression, message). */
    public static void l(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    /** Guava's checkNonnegative(value, name), as ImmutableMap.builderWithExpectedSize runs it. */
    public static int q(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Glide's Preconditions.checkNotNull. */
    public static <T> T s(T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg);
    }

    /** Kotlin's setOf(element). */
    public static <T> Set<T> z0(T element) {
        return SetsKt.setOf(element);
    }

    /** Datadog's InternalLogger.log(level, target, message) with no error. */
    public static void d0(runtime.InternalLogger logger, int level, logging.LogTarget target, String message) {
        logger.log(level, target, message, null);
    }

    /** Datadog's InternalLogger.log(level, targets, message) with no error. */
    public static void c0(runtime.InternalLogger logger, int level, java.util.List targets, String message) {
        logger.log(level, targets, message, null);
    }
}
