/*
 * Derives identifiers for keyboard subtypes in two ways. computeSubtypeHash builds an integer hash
 * from a locale, a layout name and a fixed, ordered set of extra-value tags. toSubtypeId builds a
 * colon-separated string from a live subtype, after stripping the layout and additional-subtype
 * tags from its extra value.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import android.text.TextUtils;
import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.annotations.UsedForTesting;
import com.qualeren.keyboard.inputmethod.latin.common.StringUtils;

import app.injection.ApiEnums;

import java.util.ArrayList;
import java.util.Arrays;

public final class AdditionalSubtypeUtils {
    public static final ArrayList additionalSubtypeList = new ArrayList();

    /**
     * The hash covers the locale, the literal "keyboard", the comma-joined tags and two false
     * flags. The replacement-name tag is added only for locales in exceptionalLocales, so the same
     * layout hashes differently for those locales. Tag order counts, because the join keeps list
     * order.
     */
    public static int computeSubtypeHash(String str, String str2) {
        ArrayList arrayList = new ArrayList();
        arrayList.add("KeyboardLayoutSet=" + str2);
        arrayList.add("AsciiCapable");
        if (SubtypeLocaleUtils.exceptionalLocales.containsKey(str)) {
            // If layoutDisplayNames has no entry for the layout, the string concatenation puts the
            // text "null" into the tag.
            arrayList.add("UntranslatableReplacementStringInSubtypeName=" + ((String) SubtypeLocaleUtils.layoutDisplayNames.get(str2)));
        }
        arrayList.add("EmojiCapable");
        arrayList.add("isAdditionalSubtype");
        return Arrays.hashCode(new Object[]{str, "keyboard", TextUtils.join(",", arrayList), false, false});
    }

    public static String toSubtypeId(InputMethodSubtype inputMethodSubtype) {
        String locale = inputMethodSubtype.getLocale();
        String keyboardLayoutSetName = SubtypeLocaleUtils.getKeyboardLayoutSetName(inputMethodSubtype);
        // Both tags are removed first, so only the remaining extra values are appended below. The
        // emptiness check then skips a trailing separator when nothing is left.
        String extraValue = StringUtils.removeFromCommaSplittableText("KeyboardLayoutSet=".concat(keyboardLayoutSetName),
                StringUtils.removeFromCommaSplittableText("isAdditionalSubtype", inputMethodSubtype.getExtraValue()));
        String concat3 = ApiEnums.concat3(locale, ":", keyboardLayoutSetName);
        if (!extraValue.isEmpty()) {
            concat3 = ApiEnums.concat3(concat3, ":", extraValue);
        }
        return concat3;
    }

    @UsedForTesting
    public static boolean isAdditionalSubtype(InputMethodSubtype inputMethodSubtype) {
        // Only the key's presence is tested; its value is ignored.
        return inputMethodSubtype.containsExtraValueKey("isAdditionalSubtype");
    }
}
