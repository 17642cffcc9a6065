/*
 * Maps the three layouts of the home module, the home fragment, a news item and a shop item, to
 * their binding classes. The static table gives each layout resource id an index from 1 to 3.
 * getDataBinder turns an id into that index, demands a non-null view tag equal to the expected tag
 * string, and builds the matching binding with the supplied component. collectDependencies returns
 * the base adapters mapper, the core module's mapper and one further library mapper, each newly
 * created per call.
 */
package com.calsara.keyboard.features.mainApp.home;

import text.Strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.List;

import zc.MainAppHomeFragmentBinding;
import zc.MainAppHomeNewsItemBinding;
import zc.MainAppHomeShopItemBinding;

/**
 * <p>Maps this module's layouts to their binding classes.</p>
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes are fragment 1, news item 2 and shop item 3. Any other id reads back as 0, which
   * getDataBinder treats as unknown.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.main_app_home_fragment, 1);
    layoutIds.put(R.layout.main_app_home_news_item, 2);
    layoutIds.put(R.layout.main_app_home_shop_item, 3);
  }

  /**
   * @return the mappers of the modules this one depends on.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    /* library dependencies */
    result.add(new com.calsara.keyboard.features.mainApp.core.DataBinderMapperImpl());
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings component, View view, int layoutId) {
    // Example: R.layout.main_app_home_shop_item maps to 3, so a view tagged
    // "layout/main_app_home_shop_item_0" gets a MainAppHomeShopItemBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checked before the switch, so a known layout with an untagged view throws RuntimeException
      // whichever case would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/main_app_home_fragment_0".equals(tag)) {
            return new MainAppHomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_home_fragment is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/main_app_home_news_item_0".equals(tag)) {
            return new MainAppHomeNewsItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_home_news_item is invalid. Received: ", tag));
        }
        // A mismatched tag here throws instead of trying the other cases, so each layout accepts
        // exactly one tag string.
        case  3: {
          if ("layout/main_app_home_shop_item_0".equals(tag)) {
            return new MainAppHomeShopItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for main_app_home_shop_item is invalid. Received: ", tag));
        }
      }
    }
    // Only layout ids absent from layoutIds reach this point.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings component, View[] views, int layoutId) {
    // Every path without an exception returns null. For a known id the only work done is the null
    // check on the first view's tag.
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
