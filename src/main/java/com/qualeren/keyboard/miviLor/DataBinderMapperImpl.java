/*
 * Maps five social hub layouts to their binding classes, after checking that the inflated root
 * view carries the tag expected for that layout. A static SparseIntArray translates each layout
 * resource id into an index from 1 to 5. getDataBinder switches on that index and constructs the
 * binding with the supplied component and view. collectDependencies lists two other mappers next
 * to this one. Layout ids not in the table produce null from both overloads.
 */
package com.qualeren.keyboard.miviLor;

import app.ui.binding.AbcBarLayoutBindingImpl;
import app.ui.binding.ImageContainerBindingImpl;
import app.ui.binding.MiviLorInfoItemBindingImpl;
import app.ui.binding.NewsItemBindingImpl;
import app.ui.binding.VideoPlayerBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering begins at 1 so that the 0 which SparseIntArray.get returns for an absent key never
   * collides with a real layout.
   */
  private static final int LAYOUT_MOCHASOCIALHUBCONTENT = 1;

  private static final int LAYOUT_MOCHASOCIALHUBFILTERITEM = 2;

  private static final int LAYOUT_MOCHASOCIALHUBINFOITEM = 3;

  private static final int LAYOUT_MOCHASOCIALHUBLISTITEM = 4;

  private static final int LAYOUT_MOCHASOCIALHUBPLAYBACK = 5;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each put ties one R.layout id to the index used by a switch case. A layout added here also
    // needs its own case, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_social_hub_content, LAYOUT_MOCHASOCIALHUBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_social_hub_filter_item, LAYOUT_MOCHASOCIALHUBFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_social_hub_info_item, LAYOUT_MOCHASOCIALHUBINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_social_hub_list_item, LAYOUT_MOCHASOCIALHUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_social_hub_playback, LAYOUT_MOCHASOCIALHUBPLAYBACK);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Holds exactly the two mappers added next, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualeren.keyboard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View view, int layoutId) {
    // For example, an unregistered id gives 0, the check fails, and the method returns null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root has no tag is treated as an error, and a RuntimeException
      // is thrown before any binding is created.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOCHASOCIALHUBCONTENT: {
          // Only the exact string "layout/mocha_social_hub_content_0" is accepted. A tag of any
          // other value or type leads to the IllegalArgumentException below, whose message
          // includes what was received.
          if ("layout/mocha_social_hub_content_0".equals(tag)) {
            return new AbcBarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHASOCIALHUBFILTERITEM: {
          if ("layout/mocha_social_hub_filter_item_0".equals(tag)) {
            return new ImageContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHASOCIALHUBINFOITEM: {
          if ("layout/mocha_social_hub_info_item_0".equals(tag)) {
            return new MiviLorInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHASOCIALHUBLISTITEM: {
          if ("layout/mocha_social_hub_list_item_0".equals(tag)) {
            return new NewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCHASOCIALHUBPLAYBACK: {
          if ("layout/mocha_social_hub_playback_0".equals(tag)) {
            return new VideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mocha_social_hub_playback is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(SocialFilterBindings bindingComponent, View[] views, int layoutId) {
    // The length check comes first so that views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The multi-view overload validates only the first view's tag. Whether or not the id is
      // known, it ends by returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
