/*
 * Combines the default and downloaded theme lists into the presenter's ThemeState and returns the
 * state's resulting theme list. Both inputs are converted with toThemeItems. The defaults replace
 * state.defaultThemes, while the downloaded items are appended to state.downloadedThemes.
 */
package app.themes;

import java.util.ArrayList;
import java.util.List;

import util.Intrinsics;

import functions.Callback2;

import lambdas.FunctionBase;

/**
 * Stores the default and downloaded themes in the [ThemeState] and returns the combined list.
 */
public final class MergeThemeListsFn extends FunctionBase implements Callback2 {

    public final ThemePickerPresenter owner;

    public MergeThemeListsFn(ThemePickerPresenter presenter) {
        super(2);
        this.owner = presenter;
    }

    @Override
    public Object invoke(Object defaults, Object downloaded) {
        List defaultThemes = (List) defaults;
        List downloadedThemes = (List) downloaded;
        Intrinsics.q(defaultThemes, "default");
        Intrinsics.q(downloadedThemes, "downloaded");
        ThemePickerPresenter owner = this.owner;
        ThemeState state = owner.model;
        ArrayList themes = ThemePickerPresenter.toThemeItems(owner, defaultThemes);
        List themes2 = ThemePickerPresenter.toThemeItems(owner, downloadedThemes);
        state.defaultThemes = themes;
        // Appended rather than replaced, so calling this twice leaves the downloaded items in the
        // list twice.
        state.downloadedThemes.addAll(themes2);
        return owner.model.getThemes();
    }
}
