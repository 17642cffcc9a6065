/*
 * Sorts an editor into BROWSER or INCOGNITO. There are two ways in. In the first, the field is
 * text, its package is not excluded, its masked variation is in urlVariations and it has an IME
 * action. In the second, the package is a listed browser, no-personalized-learning is clear and
 * the checked variation bits are zero. Either way, the no-personalized-learning flag then chooses
 * INCOGNITO over BROWSER. Every other editor gets null. getVariation and isClassText delegate to
 * KeyboardRuleMasks.
 */
package com.qualeren.sdk.internal.framework.ime;

import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import com.qualeren.sdk.KeyboardRuleMasks;
import com.qualeren.sdk.internal.ExcludedAppPackages;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import lists.Dimens;

public final class IncognitoBrowserRule implements KeyboardContextRule {

    public static final List urlVariations = Dimens.listOfSingle(16);

    @Override
    public final int getVariation(int inputType) {
        return KeyboardRuleMasks.maskOutputBits(this, inputType);
    }

    @Override
    public final boolean isClassText(int inputType) {
        return KeyboardRuleMasks.hasLowNibbleOne(this, inputType);
    }

    @Override
    public final KeyboardContext process(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        int inputType = editorInfo.inputType;
        int imeOptions = editorInfo.imeOptions;
        boolean isText = KeyboardRuleMasks.hasLowNibbleOne(this, inputType);
        Set browsers = ExcludedAppPackages.browserPackages;
        // True when the editor's package is absent from excludedPackages.
        boolean notSearchApp = !ExcludedAppPackages.excludedPackages.contains(editorInfo.packageName);
        Integer maskedVariation = KeyboardRuleMasks.maskOutputBits(this, inputType);
        // A field whose action bits equal IME_ACTION_NONE fails this test even when its variation
        // matches.
        final boolean isUrlVariation = urlVariations.contains(maskedVariation)
                && (imeOptions & EditorInfo.IME_MASK_ACTION) != EditorInfo.IME_ACTION_NONE;

        // Requires the no-personalized-learning flag to be clear, so this branch alone can only
        // ever produce BROWSER.
        boolean isBrowserPackage = (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING) == 0
                && ExcludedAppPackages.browserPackages.contains(editorInfo.packageName)
                && (editorInfo.inputType & InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) == 0
                && (editorInfo.inputType & InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) == 0
                && (editorInfo.inputType & InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) == 0;

        // Fields that ask for no personalized learning are treated as incognito browsing
        return (isText && notSearchApp && isUrlVariation) || (isBrowserPackage)
                ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && ((imeOptions & EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING) != 0))
                ? KeyboardContext.INCOGNITO.INSTANCE : KeyboardContext.BROWSER.INSTANCE
                : null;
    }
}
