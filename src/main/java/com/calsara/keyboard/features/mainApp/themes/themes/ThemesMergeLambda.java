/*
 * Two-argument function whose behavior kind selects. Kind 0 merges the default and downloaded
 * theme lists into a sectioned item list for a ThemesPresenter. Kind 1 applies an enabled flag to
 * an OptionsView and may cancel an OptionTask, and any other kind tests whether its two arguments
 * equal the stored pair. first and second hold the context that each kind casts back, so they must
 * match the kind chosen at construction.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import options.OptionTask;
import options.OptionsView;
import stateui.StateView;

public final class ThemesMergeLambda extends wj.l_2 implements vj.c_2 {
    // selects which of the merged lambdas this instance performs
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 expects a ThemesPresenter and the count holder, kind 1 an OptionsView and an
     * OptionTask, and other kinds the two values to compare against.
     */
    public ThemesMergeLambda(int kind, Object first, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    List defaultThemes = (List) o;
                    List downloadedThemes = (List) o1;
                    ArrayList allItems = new ArrayList<>();
                    ThemesPresenter presenter = (ThemesPresenter) first;
                    wj.v_2 downloadedCount = (wj.v_2) second;
                    // Both lists are converted through the presenter, and the same view model
                    // objects are then added to pendingItems and to the returned list.
                    ArrayList defaultItems = ThemesPresenter.toThemeItems(presenter, defaultThemes);
                    ArrayList downloadedItems = ThemesPresenter.toThemeItems(presenter, downloadedThemes);

                    // cache all items
                    presenter.pendingItems.clear();
                    // pendingItems is rebuilt from scratch on each merge, default items first, so
                    // later id checks in ThemesUpdateLambda see exactly these themes.
                    presenter.pendingItems.addAll(defaultItems);
                    presenter.pendingItems.addAll(downloadedItems);

                    // Example: 3 default and 2 downloaded themes give 7 entries (header, 3 items,
                    // featured header, 2 items); with no downloaded themes the result is 4 entries
                    // and no featured header.
                    allItems.add(new SectionHeaderItem(R.string.main_app_themes_default));
                    allItems.addAll(defaultItems);

                    // the downloaded items follow the default ones under their own header
                    if ((downloadedCount.b = downloadedItems.size()) > 0) {
                        // The size is written to second's field b before the comparison, so it is
                        // stored even when it is 0.
                        allItems.add(new SectionHeaderItem(R.string.main_app_themes_featured));
                        allItems.addAll(downloadedItems);
                    }
                    return allItems;
                }
            case 1:
                {
                    // o is unboxed to a boolean, so a null first argument throws, while o1 may be
                    // null.
                    boolean enabled = (Boolean) o;
                    Integer value = (Integer) o1;
                    StateView view = (OptionsView) first;
                    view.enabled = enabled;
                    view.invalidateState();
                    // The task is cancelled only when disabling while a value is present;
                    // enabling, or a null value, leaves it untouched.
                    if (value != null && !enabled) {
                        ((OptionTask) second).cancel();
                    }
                    return jj.q_2.a;
                }
            default:
                // Null-safe pairwise check: with stored pair (1, null), invoke(1, null) is true
                // and invoke(1, 2) is false.
                return Objects.equals(o, first) && Objects.equals(o1, second);
        }
    }
}
