/*
 * Builds views for a SearchPanel, choosing what to build by the kind fixed at construction. Kind 0
 * inflates the vibes screen layout and looks up each required child in a fixed order. It wraps
 * them in a VibesBinding and connects the list, search field and back button to the panel. If a
 * child is missing, the build stops with an exception naming it. Any other kind returns a bare
 * FrameLayout. Because invoke returns Object, each caller must cast the result to the type its
 * kind yields.
 */
package app.emoji.suggestions;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import functions.ClickAction;

import binding.VibesBinding;

import clicks.ClickListener;

import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import coroutines.RuntimeHelpers;

import app.ui.adapters.SpacingItemDecoration;

import app.livescore.util.DisplayMetricsUtils;

import functions.LambdaBase;

public final class BindingViewFactory extends LambdaBase implements ClickAction {
   /**
    * Chooses the branch taken by invoke: 0 yields a VibesBinding and any other value yields a
    * FrameLayout.
    */
   public final int kind;
   public final SearchPanel owner;

   public BindingViewFactory(SearchPanel owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      SearchPanel owner = this.owner;
      switch (this.kind) {
         case 0: {
            // Inflating with a null parent and attachToRoot false leaves the root detached, so
            // whoever receives the binding decides where it goes. The root must be a
            // ConstraintLayout for the cast further down to succeed.
            View root = DisplayMetricsUtils.layoutInflater(owner.getContext()).inflate(R.layout.mocha_vibes_screen, null, false);
            // id always holds the ID of the lookup being made, so each assignment must come before
            // its lookup. When a lookup returns null, control drops out of every nested if with id
            // still naming that view, and the exception below reports it.
            int id = R.id.abcBar;
            AbcBarView abcBar = (AbcBarView) RuntimeHelpers.findChildViewById(root, R.id.abcBar);
            if (abcBar != null) {
               id = R.id.divider;
               View divider = RuntimeHelpers.findChildViewById(root, R.id.divider);
               if (divider != null) {
                  id = R.id.drag_bar;
                  View dragBar = RuntimeHelpers.findChildViewById(root, R.id.drag_bar);
                  if (dragBar != null) {
                     id = R.id.errorBackground;
                     View errorBackground = RuntimeHelpers.findChildViewById(root, R.id.errorBackground);
                     if (errorBackground != null) {
                        id = R.id.errorGroup;
                        Group errorGroup = (Group) RuntimeHelpers.findChildViewById(root, R.id.errorGroup);
                        if (errorGroup != null) {
                           id = R.id.errorPlaceholders;
                           RecyclerView errorPlaceholders = (RecyclerView) RuntimeHelpers.findChildViewById(root, R.id.errorPlaceholders);
                           if (errorPlaceholders != null) {
                              id = R.id.errorText;
                              TextView errorText = (TextView) RuntimeHelpers.findChildViewById(root, R.id.errorText);
                              if (errorText != null) {
                                 id = R.id.focus;
                                 View focus = RuntimeHelpers.findChildViewById(root, R.id.focus);
                                 if (focus != null) {
                                    id = R.id.search;
                                    EditText search = (EditText) RuntimeHelpers.findChildViewById(root, R.id.search);
                                    if (search != null) {
                                       id = R.id.searchBackButton;
                                       ImageView searchBackButton = (ImageView) RuntimeHelpers.findChildViewById(root, R.id.searchBackButton);
                                       if (searchBackButton != null) {
                                          id = R.id.searchClear;
                                          ImageView searchClear = (ImageView) RuntimeHelpers.findChildViewById(root, R.id.searchClear);
                                          if (searchClear != null) {
                                             id = R.id.searchFieldBox;
                                             View searchFieldBox = RuntimeHelpers.findChildViewById(root, R.id.searchFieldBox);
                                             if (searchFieldBox != null) {
                                                id = R.id.vibes;
                                                ExpandableRecyclerView vibes = (ExpandableRecyclerView) RuntimeHelpers.findChildViewById(root, R.id.vibes);
                                                if (vibes != null) {
                                                   ConstraintLayout layout = (ConstraintLayout) root;
                                                   // The binding is built only after all thirteen
                                                   // children were found, so none of its view fields is
                                                   // null.
                                                   VibesBinding binding = new VibesBinding(layout, abcBar, divider, dragBar,
                                                         errorBackground, errorGroup, errorPlaceholders, errorText, focus, search,
                                                         searchBackButton, searchClear, searchFieldBox, vibes);
                                                   vibes.setAdjustKeyboardInsetsOnScroll(true);
                                                   // Editor actions from the search field go to the
                                                   // panel through kind 0 of EditorActionListener,
                                                   // which reacts only to the search action.
                                                   search.setOnEditorActionListener(new EditorActionListener(owner, 0));
                                                   // A clickable root consumes taps that land on its
                                                   // empty areas rather than passing them to views
                                                   // beneath it.
                                                   layout.setClickable(true);
                                                   // Spacing between list items comes from the
                                                   // mocha_vibes_spacing dimension, read as whole
                                                   // pixels from the panel's current resources.
                                                   vibes.addItemDecoration(new SpacingItemDecoration(owner.getContext().getResources()
                                                         .getDimensionPixelSize(R.dimen.mocha_vibes_spacing), 4));
                                                   searchBackButton.setOnClickListener(new ClickListener(owner, 14));
                                                   return binding;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Example: if the search field is absent, every earlier lookup succeeded and id equals
            // R.id.search. The message then ends with that ID's full resource name in Android's
            // package:type/entry form.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         default: {
            // A non-zero kind gets an empty FrameLayout with full parent width and wrap-content
            // height. Its ConstraintLayout params let it sit directly in a ConstraintLayout.
            View view = new FrameLayout(owner.getContext());
            view.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
            return view;
         }
      }
   }
}
