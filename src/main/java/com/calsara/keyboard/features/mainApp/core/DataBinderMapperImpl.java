/*
 * Resolves the binding classes for the core module's two layouts and lists the mappers it depends
 * on. getDataBinder maps the layout id through a static table to index 1 or 2, checks that the
 * view's tag is present, and builds the binding only when the tag exactly equals that layout's
 * expected string.
 */
package com.calsara.keyboard.features.mainApp.core;

import text.Strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.MainAppCoreTabsBinding;
import ui.binding.MainAppCoreErrorFullScreenBinding;

/**
 * <p>Maps this module's layouts to their binding classes.</p>
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout id to local index 1 or 2. An unregistered id reads back as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.main_app_core_error_full_screen, 1);
    layoutIds.put(R.layout.main_app_core_tabs, 2);
  }

  /**
   * @return the mappers of the modules this one depends on.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added: the base adapters mapper and one library
    // module.
    List<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    /* library dependencies */
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the layout is not registered here, so the method returns null without reading the
    // view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Both indices have a case that returns or throws, so the null return below is reached only
      // for unregistered ids.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/main_app_core_error_full_screen_0".equals(tag)) {
            return new MainAppCoreErrorFullScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_core_error_full_screen is invalid. Received: ", tag));
        }
        case  2: {
          // For example, a main_app_core_tabs view tagged with the error screen's tag reaches case
          // 2. Because the tag does not match, it throws IllegalArgumentException rather than
          // building the wrong binding.
          if ("layout/main_app_core_tabs_0".equals(tag)) {
            return new MainAppCoreTabsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_core_tabs is invalid. Received: ", tag));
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
