/*
 * Sets the MESSAGING context by asking a fixed list of matchers about an editor's imeOptions,
 * inputType and package name. process walks the list in order and stops at the first matcher that
 * accepts. If none accepts, or the list is empty, it returns null. getVariation and isClassText
 * delegate to KeyboardRuleMasks.
 */
package com.qualeren.sdk.internal.framework.ime.messaging;

import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import com.qualeren.sdk.KeyboardRuleMasks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import lists.Dimens;

public final class MessagingContextRule implements KeyboardContextRule {

    public final List rules;

    public MessagingContextRule() {
        // Two package-specific matchers come first, then the generic one. Any match gives the same
        // result, so the order only changes how many checks run.
        List list = Dimens.listOf(new MessagingMatcher[]{
            new SnapchatMessagingMatcher(),
            new InstagramMessagingMatcher(),
            new GenericMessagingMatcher()
        });
        this.rules = list;
    }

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
        Iterable iterable = this.rules;
        boolean result;
        // An empty collection returns false without creating an iterator; the loop below would
        // reach the same answer.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            result = false;
        } else {
            result = false;
            for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
                MessagingMatcher matcher = (MessagingMatcher) iterator.next();
                int imeOptions = editorInfo.imeOptions;
                int inputType = editorInfo.inputType;
                String appPackage = editorInfo.packageName;
                // packageName must be non-null. A null value throws here before any matcher is
                // called, even though the generic matcher ignores the package.
                Intrinsics.checkNotNullExpressionValue(appPackage, "packageName");
                if (matcher.matches(imeOptions, inputType, appPackage)) {
                    result = true;
                    // The first accepting matcher ends the search, so later matchers are not
                    // consulted.
                    break;
                }
            }
        }
        return result ? KeyboardContext.MESSAGING.INSTANCE : null;
    }
}
