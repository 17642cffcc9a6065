/*
 * Fixed word lists for prediction: suffix tokens removed from candidates, and tokens returned
 * upper-cased.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import java.util.List;

import lists.Dimens;

public final class WordLists {
    public static final List suffixTokens = Dimens.listOfArray(new String[]{"s", "m", "ll", "t", "d", "re"});
    public static final List capitalizedTokens = Dimens.listOfSingle("i");
}
