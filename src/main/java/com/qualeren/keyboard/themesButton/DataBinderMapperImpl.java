/*
 * Chooses the binding class for a view inflated from one of three theme-button layouts. A layout
 * resource id is first mapped to a local index through the static lookup, and 0 means the layout
 * is not handled here, so null is returned. For a handled layout, the view's tag must equal the
 * expected "layout/<name>_0" string, otherwise an exception is thrown. collectDependencies returns
 * two further mappers alongside this one.
 */
package com.qualeren.keyboard.themesButton;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import app.ui.binding3.ThemeStateBindingImpl;
import app.themes.databinding.MochaThemesButtonListBinding;
import themebinding.ThemesButtonPickerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "unknown layout".
   */
  private static final int LAYOUT_MOCHATHEMESBUTTONITEM = 1;

  private static final int LAYOUT_MOCHATHEMESBUTTONLIST = 2;

  private static final int LAYOUT_MOCHATHEMESBUTTONPICKER = 3;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // For example, looking up the mocha_themes_button_item id yields 1, while any id not put here
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_themes_button_item, LAYOUT_MOCHATHEMESBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_themes_button_list, LAYOUT_MOCHATHEMESBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_themes_button_picker, LAYOUT_MOCHATHEMESBUTTONPICKER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids absent from the lookup skip the tag check entirely and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, for every handled layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOCHATHEMESBUTTONITEM: {
          // Comparing from the constant side means a non-String tag or a tag with another suffix
          // fails the check rather than throwing NullPointerException.
          if ("layout/mocha_themes_button_item_0".equals(tag)) {
            return new ThemeStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mocha_themes_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHATHEMESBUTTONLIST: {
          if ("layout/mocha_themes_button_list_0".equals(tag)) {
            return new MochaThemesButtonListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mocha_themes_button_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHATHEMESBUTTONPICKER: {
          if ("layout/mocha_themes_button_picker_0".equals(tag)) {
            return new ThemesButtonPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mocha_themes_button_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unhandled layout ids. Each handled case either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View[] views, int layoutId) {
    // Guards views[0] below against an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several views, so
      // even a tagged view ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
