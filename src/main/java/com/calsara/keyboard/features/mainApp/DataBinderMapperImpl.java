/*
 * Resolves the data-binding class for each of the main app module's five layouts and lists the
 * mappers of the modules it builds on. A static table turns a resource layout id into a small
 * local index. getDataBinder looks that index up, requires the view's tag to equal the layout's
 * expected tag string, and then builds the matching binding from the given component and view. An
 * id missing from the table yields null. A registered layout whose tag is missing or different
 * throws an exception.
 */
package com.calsara.keyboard.features.mainApp;

import text.Strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.List;

import databinding.MainAppStickersMainListBinding;
import bindings.MainAppStickersPackItemBinding;
import wc.MainAppStickersStickerBinding;
import wc.MainAppStickersStickerpackScreenBinding;
import databinding.MainAppActivityBinding;

/**
 * <p>Maps this module's layouts to their binding classes.</p>
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local indices 1 to 5 that the switch in getDataBinder
   * uses. SparseIntArray.get returns 0 for an absent key, so 0 is never used as an index.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.main_app_activity, 1);
    layoutIds.put(R.layout.main_app_stickers_main_list, 2);
    layoutIds.put(R.layout.main_app_stickers_pack_item, 3);
    layoutIds.put(R.layout.main_app_stickers_sticker, 4);
    layoutIds.put(R.layout.main_app_stickers_stickerpack_screen, 5);
  }

  /**
   * @return the mappers of the modules this one depends on.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below: the base adapters mapper plus
    // four library modules.
    List<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    /* library dependencies */
    result.add(new com.calsara.keyboard.features.mainApp.core.DataBinderMapperImpl());
    result.add(new com.calsara.keyboard.features.mainApp.home.DataBinderMapperImpl());
    result.add(new com.calsara.keyboard.features.mainApp.themes.DataBinderMapperImpl());
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings component, View view, int layoutId) {
    // For example, R.layout.main_app_stickers_pack_item gives 3. An id that was not put into
    // layoutIds gives 0 and goes straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked for null before the switch, so a missing tag throws a RuntimeException
      // rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index stored in layoutIds has a case, and each case either returns a binding or
      // throws. For a registered id, control therefore never reaches the final return.
      switch(localizedLayoutId) {
        case  1: {
          // Only an exact string match passes. A tag belonging to another layout, or a tag that is
          // not a string, falls through to the exception.
          if ("layout/main_app_activity_0".equals(tag)) {
            return new MainAppActivityBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_activity is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/main_app_stickers_main_list_0".equals(tag)) {
            return new MainAppStickersMainListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_stickers_main_list is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/main_app_stickers_pack_item_0".equals(tag)) {
            return new MainAppStickersPackItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_stickers_pack_item is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/main_app_stickers_sticker_0".equals(tag)) {
            return new MainAppStickersStickerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_stickers_sticker is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/main_app_stickers_stickerpack_screen_0".equals(tag)) {
            return new MainAppStickersStickerpackScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_stickers_stickerpack_screen is invalid. Received: ", tag));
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
