/*
 * Holds the views of the vibes search screen: the constructor hands in each one and stores it in a
 * final field, and the ConstraintLayout root is given out only through getRoot.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

/**
 * View binding of layout mocha_vibes_screen: the vibes search screen (the panel's BindingViewFactory looks the views up).
 */
public final class VibesBinding {
    /**
     * Kept private so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final AbcBarView abcBar;
    public final View divider;
    public final View dragBar;
    public final View errorBackground;
    public final Group errorGroup;
    public final RecyclerView errorPlaceholders;
    public final TextView errorText;
    public final View focus;
    public final EditText search;
    public final ImageView searchBackButton;
    public final ImageView searchClear;
    public final View searchFieldBox;
    /**
     * Typed as ExpandableRecyclerView, not the plain RecyclerView used for errorPlaceholders.
     */
    public final ExpandableRecyclerView vibes;

    /**
     * Stores each argument as given, with no checks, so callers must pass the views in this
     * parameter order; neighbours of the same type, such as searchBackButton and searchClear or
     * divider and dragBar, would compile if swapped.
     */
    public VibesBinding(ConstraintLayout rootView, AbcBarView abcBar, View divider, View dragBar, View errorBackground, Group errorGroup,
            RecyclerView errorPlaceholders, TextView errorText, View focus, EditText search, ImageView searchBackButton,
            ImageView searchClear, View searchFieldBox, ExpandableRecyclerView vibes) {
        this.rootView = rootView;
        this.abcBar = abcBar;
        this.divider = divider;
        this.dragBar = dragBar;
        this.errorBackground = errorBackground;
        this.errorGroup = errorGroup;
        this.errorPlaceholders = errorPlaceholders;
        this.errorText = errorText;
        this.focus = focus;
        this.search = search;
        this.searchBackButton = searchBackButton;
        this.searchClear = searchClear;
        this.searchFieldBox = searchFieldBox;
        this.vibes = vibes;
    }

    /**
     * Returns the same ConstraintLayout that was passed to the constructor, the top view of the
     * layout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
