/*
 * Static helpers that turn small integer codes into fixed names for network types, error codes,
 * preference value types and flexibility modes, plus a few one-line helpers for strings, views and
 * RxJava observers. The lookups do not depend on each other, and each one starts at code 1. They
 * differ in what happens on an unknown code: some throw, others return the four-letter text
 * "null".
 */
package app.datastore;

import android.view.View;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.d_2;

import support.UiModeMapper;

abstract public class EnumNames {

    /**
     * Passes 8 to UiModeMapper; modeValuesAlt differs only by passing 12.
     */
    public static int[] modeValues() {
        return UiModeMapper.createValues(8);
    }

    public static int[] modeValuesAlt() {
        return UiModeMapper.createValues(12);
    }

    /**
     * Maps codes 1 to 12 to lowercase keys, in the same order as networkTypeConstant. Any other
     * code, such as 0 or 13, reaches throw null, which raises NullPointerException.
     */
    public static String networkTypeKey(int i) {
        switch (i) {
            case 1: return "network_not_connected";
            case 2: return "network_ethernet";
            case 3: return "network_wifi";
            case 4: return "network_wimax";
            case 5: return "network_bluetooth";
            case 6: return "network_2G";
            case 7: return "network_3G";
            case 8: return "network_4G";
            case 9: return "network_5G";
            case 10: return "network_mobile_other";
            case 11: return "network_cellular";
            case 12: return "network_other";
            default: throw null;
        }
    }

    /**
     * Appends to the caller's builder, so sb is changed and any text already in it stays in front:
     * with sb holding "a" and arguments "b", "c", "d", the result is "abcd".
     */
    public static String concatThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Returns normally only for a null view; every non-null view throws ClassCastException.
     */
    public static void assertNullView(View view) {
        if (view != null) {
            final ClassCastException exception = new ClassCastException();
            throw exception;
        }
    }

    /**
     * th goes only to d_2.D0, while the observer receives th2. onSubscribe runs first because the
     * RxJava Observer contract requires a subscription before any onError signal.
     */
    public static void emitError(final Throwable th, final Observer subscriber, final Disposable subscriptions, final Throwable th2) {
        d_2.D0(th);
        subscriber.onSubscribe(subscriptions);
        subscriber.onError(th2);
    }

    /**
     * Accepts codes 1 to 6; any other code throws NullPointerException through throw null.
     */
    public static String errorCodeName(int errorCode) {
        switch (errorCode) {
            case 1: return "NOT_INITIALIZED";
            case 2: return "";
            case 3: return "NETWORK_ERROR";
            case 4: return "RENDERER_ERROR";
            case 5: return "CONTROLLER_ERROR";
            case 6: return "";
            default: throw null;
        }
    }

    public static String networkTypeConstant(int errorCode) {
        switch (errorCode) {
            case 1: return "NETWORK_NOT_CONNECTED";
            case 2: return "NETWORK_ETHERNET";
            case 3: return "NETWORK_WIFI";
            case 4: return "NETWORK_WIMAX";
            case 5: return "NETWORK_BLUETOOTH";
            case 6: return "NETWORK_2G";
            case 7: return "NETWORK_3G";
            case 8: return "NETWORK_4G";
            case 9: return "NETWORK_5G";
            case 10: return "NETWORK_MOBILE_OTHER";
            case 11: return "NETWORK_CELLULAR";
            case 12: return "NETWORK_OTHER";
            default: throw null;
        }
    }

    /**
     * Unknown codes, such as 0 or 7, return the text "null", not a null reference.
     */
    public static String preferenceTypeName(int i) {
        if (i == 1) {
            return "STRING";
        }
        if (i == 2) {
            return "STRING_SET";
        }
        if (i == 3) {
            return "INT";
        }
        if (i == 4) {
            return "LONG";
        }
        if (i == 5) {
            return "FLOAT";
        }
        return i == 6 ? "BOOLEAN" : "null";
    }

    /**
     * Uses the same table as networkTypeConstant, but an unknown code returns the text "null"
     * instead of throwing.
     */
    public static String networkTypeConstantOrNull(int i) {
        switch (i) {
            case 1: return "NETWORK_NOT_CONNECTED";
            case 2: return "NETWORK_ETHERNET";
            case 3: return "NETWORK_WIFI";
            case 4: return "NETWORK_WIMAX";
            case 5: return "NETWORK_BLUETOOTH";
            case 6: return "NETWORK_2G";
            case 7: return "NETWORK_3G";
            case 8: return "NETWORK_4G";
            case 9: return "NETWORK_5G";
            case 10: return "NETWORK_MOBILE_OTHER";
            case 11: return "NETWORK_CELLULAR";
            case 12: return "NETWORK_OTHER";
            default: return "null";
        }
    }

    /**
     * Codes 1 to 3 map to the three modes; any other code returns the text "null".
     */
    public static String flexibilityModeName(int i) {
        if (i == 1) {
            return "INFLEXIBLE";
        }
        if (i == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        return i == 3 ? "FLEXIBLE_LOWER_BOUND" : "null";
    }
}
