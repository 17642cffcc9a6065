/*
 * Abstract data-binding base that holds a ViewPager2 and its TabLayout with no local observable
 * fields; subclasses supply the views found in their layouts.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  public final ViewPager2 pager;

  public final TabLayout tabs;

  public PagerTabsBinding(
      Object bindingComponent, View root, ViewPager2 pager, TabLayout tabs) {
    super(0, root, bindingComponent);
    this.pager = pager;
    this.tabs = tabs;
  }
}
