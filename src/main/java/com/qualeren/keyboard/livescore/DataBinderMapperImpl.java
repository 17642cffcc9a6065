/*
 * Resolves the data binding class for five livescore layouts, after checking that the root view
 * carries the tag expected for that layout. The static table turns each layout resource id into a
 * local index from 1 to 5. getDataBinder looks up that index, switches on it, and builds the
 * matching binding from the component and the view. collectDependencies returns two further
 * mappers alongside this one. Layout ids missing from the table make both getDataBinder overloads
 * return null.
 */
package com.qualeren.keyboard.livescore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.livescore2.FilterItemBindingImpl;
import app.livescore2.FixtureItemBindingImpl;
import app.livescore2.FixturesFragmentBindingImpl;
import scorebinding.MatchRowBindingImpl;
import app.livescore2.TitleBindingImpl;

import app.mivilor.SocialFilterBindings;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not in this table.
   */
  private static final int LAYOUT_LIVESCORE = 1;

  private static final int LAYOUT_ROWFILTER = 2;

  private static final int LAYOUT_ROWMATCH = 3;

  private static final int LAYOUT_ROWTITLE = 4;

  private static final int LAYOUT_SHARECARDLAYOUT = 5;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Keys are layout resource ids from the app's R class. Values are the local indices that the
    // switch in getDataBinder matches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.livescore, LAYOUT_LIVESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.row_filter, LAYOUT_ROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.row_match, LAYOUT_ROWMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.row_title, LAYOUT_ROWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.share_card_layout, LAYOUT_SHARECARDLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View view, int layoutId) {
    // A layout id that was never put in the table yields 0, which fails the check below and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a registered layout whose root view has no tag fails
      // fast with a RuntimeException instead of a binding being built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIVESCORE: {
          // The tag must equal the layout name plus "_0" exactly. Calling equals on the constant
          // makes a non-String tag compare false rather than fail. For example, a livescore root
          // tagged "layout/livescore_0" yields FixturesFragmentBindingImpl, and any other tag
          // throws IllegalArgumentException quoting the tag it received.
          if ("layout/livescore_0".equals(tag)) {
            return new FixturesFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for livescore is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTER: {
          if ("layout/row_filter_0".equals(tag)) {
            return new FilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMATCH: {
          if ("layout/row_match_0".equals(tag)) {
            return new MatchRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTITLE: {
          if ("layout/row_title_0".equals(tag)) {
            return new TitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECARDLAYOUT: {
          if ("layout/share_card_layout_0".equals(tag)) {
            return new FixtureItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_card_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View[] views, int layoutId) {
    // Returning early for an empty array keeps the views[0] read below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked here. Every path after that check returns null,
      // because this overload has no switch that builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
