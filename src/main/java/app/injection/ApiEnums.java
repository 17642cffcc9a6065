/*
 * Converts one-based integer codes into upper-case display names, lower-case keys or numeric
 * codes, and adds a few string-building, drawable-loading and service-list helpers. Each domain
 * (user, action, platform, connection, device, source, entry kind) keeps one numbering across its
 * getters, so a single code gives a matching name and key: for example, platform 5 gives
 * "REACT_NATIVE" from getPlatformName and "react-native" from getPlatformKey. Name getters return
 * the literal string "null" for an unknown code. Key and numeric-code getters, and
 * getMetaTypeName, throw NullPointerException through `throw null` instead. Every method is static
 * and no state is shared, so calls can come in any order.
 */
package app.injection;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.core.model.ImeViewLayoutManager;
import app.core.model.ViewsHandler;

import input.InputSource;

import core.ServiceEntry;

import holders.InstanceHolder;

import providers.DefaultService;
import providers.FallbackService;

import dispatch.ServiceInterface;

import audio.AudioSinkHandlerHolder;

import pipeline.Pipeline;

import checks.NullChecks;

import androidx.core.content.ContextCompat;

import support.UiModeMapper;

public abstract class ApiEnums {
    /**
     * The drawable of the resource, from the context; a missing resource fails here rather than
     * giving null.
     */
    public static Drawable getDrawable(Context receiver, String receiverName, Context context, int resId) {
        // The receiver is only passed to the parameter check; the drawable itself is resolved from
        // context, which may be a different Context object.
        NullChecks.checkNotNullParameter(receiver, receiverName);
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            throw new IllegalStateException("Drawable " + resId + " not found");
        }
        return drawable;
    }

    /**
     * v1 starts as "USER", so code 1 skips both branches and returns it; 2 gives "SYNTHETICS", 3
     * gives "CI_TEST", and any other value, such as 0, 4 or a negative code, returns the
     * four-letter string "null", not a null reference.
     */
    public static String getUserTypeName(int arg1) {
        String v1 = "USER";
        if(arg1 != 1) {
            if(arg1 == 2) {
                v1 = "SYNTHETICS";
            }
            else {
                if(arg1 != 3) {
                    return "null";
                }

                v1 = "CI_TEST";
            }
        }

        return v1;
    }

    /**
     * Each nesting level overwrites v1 with the next candidate before it tests the next code, so
     * v1 already holds the matching name when a test fails: 1 gives CUSTOM, 2 CLICK, 3 TAP, 4
     * SCROLL, 5 SWIPE, 6 APPLICATION_START and 7 BACK, while 8 reaches the innermost branch and
     * returns "null".
     */
    public static String getEventActionName(int arg1) {
        String v1 = "CUSTOM";
        if(arg1 != 1) {
            v1 = "CLICK";
            if(arg1 != 2) {
                v1 = "TAP";
                if(arg1 != 3) {
                    v1 = "SCROLL";
                    if(arg1 != 4) {
                        v1 = "SWIPE";
                        if(arg1 != 5) {
                            v1 = "APPLICATION_START";
                            if(arg1 != 6) {
                                v1 = "BACK";
                                if(arg1 != 7) {
                                    return "null";
                                }
                            }
                        }
                    }
                }
            }
        }

        return v1;
    }

    /**
     * Uses the same cascading overwrite as getEventActionName: 1 gives ANDROID through 6 ROKU, and
     * anything else returns "null"; getPlatformLabelName gives the same results with flat checks.
     */
    public static String getPlatformName(int arg1) {
        String v1 = "ANDROID";
        if(arg1 != 1) {
            v1 = "IOS";
            if(arg1 != 2) {
                v1 = "BROWSER";
                if(arg1 != 3) {
                    v1 = "FLUTTER";
                    if(arg1 != 4) {
                        v1 = "REACT_NATIVE";
                        if(arg1 != 5) {
                            v1 = "ROKU";
                            if(arg1 != 6) {
                                return "null";
                            }
                        }
                    }
                }
            }
        }

        return v1;
    }

    public static int[] enumValues() {
        int[] v0 = UiModeMapper.createValues(8);
        return v0;
    }

    /**
     * Three states; the ternary turns every code other than 1, 2 or 3 into the string "null".
     */
    public static String getConnectionStateName(int i) {
        if (i == 1) {
            return "CONNECTED";
        }
        if (i == 2) {
            return "NOT_CONNECTED";
        }
        return i != 3 ? "null" : "MAYBE";
    }

    /**
     * Uses the same 1 to 7 numbering as getDeviceKey and getDeviceClassKey, so the upper-case name
     * and the lower-case key for a device come from one code.
     */
    public static String getDeviceCategoryName(int i) {
        if (i == 1) {
            return "MOBILE";
        }
        if (i == 2) {
            return "DESKTOP";
        }
        if (i == 3) {
            return "TABLET";
        }
        if (i == 4) {
            return "TV";
        }
        if (i == 5) {
            return "GAMING_CONSOLE";
        }
        if (i == 6) {
            return "BOT";
        }
        return i != 7 ? "null" : "OTHER";
    }

    /**
     * getMetaTypeName uses the same two codes but throws for other values instead of returning
     * "null".
     */
    public static String getEntryKindName(int i) {
        if (i == 1) {
            return "EVENT";
        }
        return i != 2 ? "null" : "META";
    }

    public static String getResultName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        return i != 4 ? "null" : "INVALID_PAYLOAD";
    }

    /**
     * Code 2 maps to the name "SOURCE"; the order 1 to 8 matches getSourceKey, where 8 is
     * "report".
     */
    public static String getSourceName(int i) {
        if (i == 1) {
            return "NETWORK";
        }
        if (i == 2) {
            return "SOURCE";
        }
        if (i == 3) {
            return "CONSOLE";
        }
        if (i == 4) {
            return "LOGGER";
        }
        if (i == 5) {
            return "AGENT";
        }
        if (i == 6) {
            return "WEBVIEW";
        }
        if (i == 7) {
            return "CUSTOM";
        }
        return i != 8 ? "null" : "REPORT";
    }

    /**
     * Codes 1 to 4 map to themselves, so the method only checks the range: 3 returns 3, while 0 or
     * 5 throws NullPointerException.
     */
    public static int toChannelCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Keys follow getEventActionName's numbering, but an unknown code throws instead of returning
     * "null": 6 gives "application_start" and 8 throws.
     */
    public static String getActionKey(int i) {
        if (i == 1) {
            return "custom";
        }
        if (i == 2) {
            return "click";
        }
        if (i == 3) {
            return "tap";
        }
        if (i == 4) {
            return "scroll";
        }
        if (i == 5) {
            return "swipe";
        }
        if (i == 6) {
            return "application_start";
        }
        if (i == 7) {
            return "back";
        }
        throw null;
    }

    /**
     * getUserClassKey returns the same keys for the same codes, and both throw outside 1 to 3.
     */
    public static String getUserKey(int i) {
        if (i == 1) {
            return "user";
        }
        if (i == 2) {
            return "synthetics";
        }
        if (i == 3) {
            return "ci_test";
        }
        throw null;
    }

    /**
     * Returns the same strings as getDeviceClassKey for every code 1 to 7, and both throw for any
     * other code.
     */
    public static String getDeviceKey(int i) {
        if (i == 1) {
            return "mobile";
        }
        if (i == 2) {
            return "desktop";
        }
        if (i == 3) {
            return "tablet";
        }
        if (i == 4) {
            return "tv";
        }
        if (i == 5) {
            return "gaming_console";
        }
        if (i == 6) {
            return "bot";
        }
        if (i == 7) {
            return "other";
        }
        throw null;
    }

    /**
     * The key uses a hyphen, "react-native", while the display name for code 5 uses an underscore,
     * "REACT_NATIVE".
     */
    public static String getPlatformKey(int i) {
        if (i == 1) {
            return "android";
        }
        if (i == 2) {
            return "ios";
        }
        if (i == 3) {
            return "browser";
        }
        if (i == 4) {
            return "flutter";
        }
        if (i == 5) {
            return "react-native";
        }
        if (i == 6) {
            return "roku";
        }
        throw null;
    }

    /**
     * Key form of getConnectionStateName; here an unknown code throws instead of returning "null".
     */
    public static String getConnectionKey(int i) {
        if (i == 1) {
            return "connected";
        }
        if (i == 2) {
            return "not_connected";
        }
        if (i == 3) {
            return "maybe";
        }
        throw null;
    }

    public static String getDeviceClassKey(int i) {
        if (i == 1) {
            return "mobile";
        }
        if (i == 2) {
            return "desktop";
        }
        if (i == 3) {
            return "tablet";
        }
        if (i == 4) {
            return "tv";
        }
        if (i == 5) {
            return "gaming_console";
        }
        if (i == 6) {
            return "bot";
        }
        if (i == 7) {
            return "other";
        }
        throw null;
    }

    public static String getUserClassKey(int i) {
        if (i == 1) {
            return "user";
        }
        if (i == 2) {
            return "synthetics";
        }
        if (i == 3) {
            return "ci_test";
        }
        throw null;
    }

    /**
     * Same mapping as getPlatformKey, including the hyphenated "react-native" for code 5.
     */
    public static String getPlatformClassKey(int i) {
        if (i == 1) {
            return "android";
        }
        if (i == 2) {
            return "ios";
        }
        if (i == 3) {
            return "browser";
        }
        if (i == 4) {
            return "flutter";
        }
        if (i == 5) {
            return "react-native";
        }
        if (i == 6) {
            return "roku";
        }
        throw null;
    }

    /**
     * Lower-case counterpart of getSourceName for codes 1 to 8; code 9 or 0 throws.
     */
    public static String getSourceKey(int i) {
        if (i == 1) {
            return "network";
        }
        if (i == 2) {
            return "source";
        }
        if (i == 3) {
            return "console";
        }
        if (i == 4) {
            return "logger";
        }
        if (i == 5) {
            return "agent";
        }
        if (i == 6) {
            return "webview";
        }
        if (i == 7) {
            return "custom";
        }
        if (i == 8) {
            return "report";
        }
        throw null;
    }

    /**
     * Shifts the one-based code to zero-based: 1 gives 0 and 2 gives 1; any other code throws.
     */
    public static short toShortCode(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        throw null;
    }

    /**
     * Same results as getUserTypeName, written as flat checks.
     */
    public static String getUserKindName(int i) {
        if (i == 1) {
            return "USER";
        }
        if (i == 2) {
            return "SYNTHETICS";
        }
        return i != 3 ? "null" : "CI_TEST";
    }

    /**
     * Zero-based shift for five codes: 1 gives 0L and 5 gives 4L, while 6 throws.
     */
    public static long toLongCode(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        throw null;
    }

    public static String getPlatformLabelName(int i) {
        if (i == 1) {
            return "ANDROID";
        }
        if (i == 2) {
            return "IOS";
        }
        if (i == 3) {
            return "BROWSER";
        }
        if (i == 4) {
            return "FLUTTER";
        }
        if (i == 5) {
            return "REACT_NATIVE";
        }
        return i != 6 ? "null" : "ROKU";
    }

    public static String getDeviceTypeName(int i) {
        if (i == 1) {
            return "MOBILE";
        }
        if (i == 2) {
            return "DESKTOP";
        }
        if (i == 3) {
            return "TABLET";
        }
        if (i == 4) {
            return "TV";
        }
        if (i == 5) {
            return "GAMING_CONSOLE";
        }
        if (i == 6) {
            return "BOT";
        }
        return i != 7 ? "null" : "OTHER";
    }

    /**
     * Unlike getEntryKindName, a code other than 1 or 2 throws NullPointerException instead of
     * returning "null".
     */
    public static String getMetaTypeName(int i) {
        if (i == 1) {
            return "EVENT";
        }
        if (i != 2) {
            throw null;
        }
        return "META";
    }

    /**
     * String.valueOf turns a null string into "null", so lengthPlus(null, 2) is 4 + 2 = 6, while
     * lengthPlus("abc", 2) is 5.
     */
    public static int lengthPlus(String str, int i2) {
        return String.valueOf(str).length() + i2;
    }

    /**
     * Same lookup as getDrawable, but the missing-drawable case is handed to
     * NullChecks.checkNotNull instead of an explicit IllegalStateException with the resource id.
     */
    public static Drawable loadDrawable(Context $this$requireDrawable, String label, Context context, int i2) {
        NullChecks.checkParameter($this$requireDrawable, label);
        Drawable drawable = ContextCompat.getDrawable(context, i2);
        NullChecks.checkNotNull(drawable);
        return drawable;
    }

    /**
     * The cast means any ViewsHandler that is not an ImeViewLayoutManager fails with
     * ClassCastException; the height is always passed with false as the second argument.
     */
    public static void setSuppressed(ViewsHandler viewsHandler, int i) {
        ((ImeViewLayoutManager) viewsHandler).setKeyboardHeight(i, false);
    }

    /**
     * The delimiter goes after second, not between the two strings: ("a", "b", ',') gives "ab,".
     */
    public static String concatWithChar(String first, String second, char delimiter) {
        return new StringBuilder(first).append(second).append(delimiter).toString();
    }

    /**
     * Changes the caller's builder: starting from an empty builder, two calls with ("x", ';')
     * return "x;" and then "x;x;".
     */
    public static String appendAndBuild(StringBuilder $this$appendAndBuild, String second, char delimiter) {
        $this$appendAndBuild.append(second);
        $this$appendAndBuild.append(delimiter);
        return $this$appendAndBuild.toString();
    }

    /**
     * String concatenation turns a null argument into "null": ("a", null, "c") gives "anullc".
     */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending: ("id=", 42L,
     * "ms") holds "id=42ms".
     */
    public static StringBuilder buildWithLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The input is handed to the holder through setSource before build is called on that same
     * holder, and the Pipeline from build is returned as it is.
     */
    public static Pipeline buildWithInput(InputSource inputSource, AudioSinkHandlerHolder audioSinkHandlerHolder) {
        audioSinkHandlerHolder.setSource(inputSource.getInput());
        return audioSinkHandlerHolder.build();
    }

    /**
     * Returns an iterator over one DefaultService; any Throwable raised while building it is
     * rethrown as ServiceConfigurationError, with the original as its cause. The Arrays.asList
     * iterator throws UnsupportedOperationException on remove.
     */
    public static Iterator loadPrimaryServices() {
        try {
            return Arrays.asList(new ServiceEntry[]{new DefaultService()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Any non-null holder throws ClassCastException; only null returns normally.
     */
    public static void checkNotInstance(InstanceHolder basicType) {
        if (basicType != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same pattern as loadPrimaryServices, yielding one FallbackService typed as ServiceInterface.
     */
    public static Iterator loadSecondaryServices() {
        try {
            return Arrays.asList(new ServiceInterface[]{new FallbackService()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }
}
