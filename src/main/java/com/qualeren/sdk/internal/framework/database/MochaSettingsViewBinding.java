/*
 * Inflates or wraps the settings layout and looks up its three required child views, which it
 * exposes as final fields. Both inflate paths end in bind, which fails at once if the layout lacks
 * any of the three views.
 */
package com.qualeren.sdk.internal.framework.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * View binding of layout mocha_settings_view: the keyboard's settings screen, shown in place of
 * the keys.
 */
public final class MochaSettingsViewBinding {
    private final ConstraintLayout rootView;

    public final AbcBarView abcBar;

    public final View dragBar;

    public final ExpandableRecyclerView settingsRecyclerView;

    private MochaSettingsViewBinding(ConstraintLayout rootView, AbcBarView abcBar, View dragBar, ExpandableRecyclerView settingsRecyclerView) {
        this.rootView = rootView;
        this.abcBar = abcBar;
        this.dragBar = dragBar;
        this.settingsRecyclerView = settingsRecyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MochaSettingsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MochaSettingsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root can take layout params from it, but attaching is left
        // to the next step. With attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.mocha_settings_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws naming the first required view the layout lacks.
     */
    public static MochaSettingsViewBinding bind(View rootView) {
        int id;
        // id always holds the id just looked up, so breaking out of this block leaves it set to
        // the view that was not found. Lookups run abcBar, then drag_bar, then
        // settings_recycler_view, and the first missing view stops the checks.
        missingId: {
            id = R.id.abcBar;
            AbcBarView abcBar = ViewBindings.findChildViewById(rootView, id);
            if (abcBar == null) {
                break missingId;
            }

            id = R.id.drag_bar;
            View dragBar = ViewBindings.findChildViewById(rootView, id);
            if (dragBar == null) {
                break missingId;
            }

            id = R.id.settings_recycler_view;
            ExpandableRecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (settingsRecyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException even when all three views are found.
            return new MochaSettingsViewBinding((ConstraintLayout) rootView, abcBar, dragBar, settingsRecyclerView);
        }
        // The thrown message carries the resource name of the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
