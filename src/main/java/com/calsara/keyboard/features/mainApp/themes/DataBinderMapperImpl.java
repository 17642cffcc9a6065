/*
 * Resolves the binding classes for the themes module's six layouts and lists the mappers it builds
 * on, including the core module's mapper. A static table turns each R.layout id into an index from
 * 1 to 6. getDataBinder switches on that index, requires a non-null view tag that exactly equals
 * the layout's expected string, and constructs the binding from the component and view. An
 * unregistered id returns null, and a wrong or missing tag throws.
 */
package com.calsara.keyboard.features.mainApp.themes;

import text.Strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import hd.MainAppThemesBinding;
import hd.MainAppThemesItemThemeBinding;
import app.databinding.ThemePickerBinding;
import hd.MainAppThemesWallpaperFragmentBinding;
import hd.MainAppThemesWallpaperSetDialogBinding;
import hd.MainAppThemesWallpapersFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Maps this module's layouts to their binding classes.</p>
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds six entries with values 1 to 6, one per case in getDataBinder. Index 0 is left unused
   * because SparseIntArray.get returns 0 for an absent key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.main_app_themes, 1);
    layoutIds.put(R.layout.main_app_themes_item_theme, 2);
    layoutIds.put(R.layout.main_app_themes_picker, 3);
    layoutIds.put(R.layout.main_app_themes_wallpaper_fragment, 4);
    layoutIds.put(R.layout.main_app_themes_wallpaper_set_dialog, 5);
    layoutIds.put(R.layout.main_app_themes_wallpapers_fragment, 6);
  }

  /**
   * @return the mappers of the modules this one depends on.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the mappers added: the base adapters mapper, the core module's
    // mapper and one more library mapper.
    List<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    /* library dependencies */
    result.add(new com.calsara.keyboard.features.mainApp.core.DataBinderMapperImpl());
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings component, View view, int layoutId) {
    // For example, R.layout.main_app_themes_wallpaper_set_dialog gives 5 and leads to case 5. A
    // layout id not put into the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The null-tag check comes first, so it applies to all six layouts before any tag
        // comparison.
        throw new RuntimeException("view must have a tag");
      }
      // Every registered index has a case that either returns a binding or throws, so only ids
      // absent from the table reach the final return.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/main_app_themes_0".equals(tag)) {
            return new MainAppThemesBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_themes is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/main_app_themes_item_theme_0".equals(tag)) {
            return new MainAppThemesItemThemeBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_themes_item_theme is invalid. Received: ", tag));
        }
        case  3: {
          // The picker layout is the one case whose binding class name does not follow the layout
          // name. It is bound by ThemePickerBinding.
          if ("layout/main_app_themes_picker_0".equals(tag)) {
            return new ThemePickerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_themes_picker is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/main_app_themes_wallpaper_fragment_0".equals(tag)) {
            return new MainAppThemesWallpaperFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_themes_wallpaper_fragment is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/main_app_themes_wallpaper_set_dialog_0".equals(tag)) {
            return new MainAppThemesWallpaperSetDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_themes_wallpaper_set_dialog is invalid. Received: ", tag));
        }
        case  6: {
          // When a wallpapers-fragment view carries a different tag, for example the singular
          // wallpaper fragment's tag, the two strings differ and the method throws instead of
          // binding.
          if ("layout/main_app_themes_wallpapers_fragment_0".equals(tag)) {
            return new MainAppThemesWallpapersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_themes_wallpapers_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings component, View[] views, int layoutId) {
    if(views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }
}
