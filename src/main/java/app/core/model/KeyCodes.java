/*
 * Two fixed lists of integer codes, built once when the class loads and shared through static
 * fields.
 */
package app.core.model;

import java.util.List;

import lists.Dimens;

public abstract class KeyCodes {
    public static final List primaryKeyCodes = Dimens.listOf(new Integer[]{128, 144, 224});
    public static final List secondaryKeyCodes = Dimens.listOf(new Integer[]{208, 32});
}
