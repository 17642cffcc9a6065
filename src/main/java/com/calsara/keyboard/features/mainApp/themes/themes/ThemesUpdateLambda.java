/*
 * Implements one-argument callbacks for three cases chosen by kind, each returning jj.q_2.a. Kind
 * 0 takes a list of loaded themes and drops those whose id is already in the presenter's
 * pendingItems. It converts the rest into items, appends them to pendingItems and items, and
 * pushes items to the view. Kind 1 pads items with placeholders and shows the failed-downloads
 * error. Other kinds style a TextView for DebugConfigActivity and attach a click action.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import android.widget.TextView;

import com.calsara.keyboard.DebugConfigActivity;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.dispatch.SwitchLambda;
import app.datastore.DispatchLambda;
import app.theme2.ThemeRepository;
import app.themes2.KeyboardTheme2;
import app.utils.ClickHandler;

public final class ThemesUpdateLambda extends wj.l_2 implements vj.b_2 {
    // selects which of the merged lambdas this instance performs
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * For kinds 0 and 1, zero adds the featured header first and the value is subtracted from six
     * to size the placeholders; for other kinds it is the padding on every side.
     */
    public final int position;

    /**
     * Always builds kind 1, the placeholder and error path.
     */
    public ThemesUpdateLambda(ThemesPresenter presenter, ThemesView view, int position) {
        super(1);
        kind = 1;
        first = presenter;
        second = view;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // downloadable themes loaded: add the ones not shown yet
                    List themes = (List) o;
                    if (!themes.isEmpty()) {
                        ThemesPresenter presenter = (ThemesPresenter) first;
                        Iterable pendingItems = presenter.pendingItems;
                        // Ids of items already pending go into a set, so themes shown before are
                        // not added twice.
                        ArrayList knownIds = new ArrayList<>(kj.m_2.I0(pendingItems, 10));
                        for (ThemeItemViewModel item : (Iterable<ThemeItemViewModel>) pendingItems) {
                            knownIds.add(item.theme.getId());
                        }
                        Set knownIdSet = kj.p_2.D1(knownIds);
                        ArrayList newThemes = new ArrayList<>();
                        for (Object theme : themes) {
                            // Example: pending ids a and b with loaded themes a, b and c leaves
                            // only c in newThemes.
                            if (!knownIdSet.contains(((KeyboardTheme2) theme).getId())) {
                                newThemes.add(theme);
                            }
                        }
                        ArrayList newItems = ThemesPresenter.toThemeItems(presenter, newThemes);
                        // When every loaded theme was already pending, nothing is added and the
                        // view is not refreshed.
                        if (!newItems.isEmpty()) {
                            presenter.pendingItems.addAll(newItems);
                            li.a_2 disposables = presenter.disposables;
                            // The refresh lambda is stored on the repository only while the
                            // presenter holds a non-null disposables field.
                            if (disposables != null) {
                                SwitchLambda refresh = new SwitchLambda(7, presenter, disposables);
                                ThemeRepository repository = (ThemeRepository) presenter.repository;
                                repository.updateScope = refresh;
                            }
                            ArrayList currentItems = presenter.items;
                            ThemesView view = (ThemesView) second;
                            // The header is added only when position is zero, ahead of the new
                            // items.
                            if (position == 0) {
                                currentItems.add(new SectionHeaderItem(R.string.main_app_themes_featured));
                            }
                            currentItems.addAll(newItems);
                            view.setData(currentItems);
                        }
                    }
                    return jj.q_2.a;
                }
            case 1:
                {
                    // loading failed: fill the section with placeholders and show the error
                    ArrayList currentItems = ((ThemesPresenter) first).items;
                    ThemesView view = (ThemesView) second;
                    if (position == 0) {
                        currentItems.add(new SectionHeaderItem(R.string.main_app_themes_featured));
                    }
                    // Example: position 2 adds four placeholders, and position 0 adds the header
                    // plus six; a position of six or more adds none.
                    int totalPlaceHolders = 6 - position;
                    for (int i = 0; i < totalPlaceHolders; i++) {
                        currentItems.add(new ThemePlaceholderView());
                    }
                    // The placeholders are pushed to the view before the error is shown.
                    view.setData(currentItems);
                    view.showDownloadableThemesFailedError();
                    return jj.q_2.a;
                }
            default:
                {
                    TextView view = (TextView) o;
                    DebugConfigActivity activity = (DebugConfigActivity) first;
                    // Minimum height is 40 dp converted by the activity's dpToPx, while the
                    // padding uses position as a raw pixel value.
                    view.setMinHeight(activity.dpToPx(40));
                    view.setPadding(position, position, position, position);
                    // second is cast to String and passed with the activity into the action that
                    // runs on click.
                    DispatchLambda action = new DispatchLambda(6, activity, (String) second);
                    view.setOnClickListener(new ClickHandler(action));
                    return jj.q_2.a;
                }
        }
    }

    public ThemesUpdateLambda(Object first, int position, Object second, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.position = position;
        this.second = second;
    }
}
