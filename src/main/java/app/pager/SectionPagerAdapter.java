/*
 * Pager adapter for the themes screen: page 0 is a ThemesFragment carrying the screen's
 * parameters, and every other position gets a WallpapersFragment.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.f_2;

import app.wallpapers.WallpapersFragment;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment;

import navigation.ThemesParams;

import util.Intrinsics;

public final class SectionPagerAdapter extends f_2 {
  public final ThemesParams sections;
  public final int count;

  public SectionPagerAdapter(
      FragmentManager fragmentActivity, Lifecycle lifecycle, ThemesParams sections, int count) {
    super(fragmentActivity, lifecycle);
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    this.sections = sections;
    this.count = count;
  }

  @Override
  public final int b() {
    // The page count comes from the caller, not from the two fragment kinds; a count of 1 shows
    // only themes, and a count above 2 repeats wallpapers pages.
    return count;
  }

  /** Page 0 lists the themes, with the parameters the screen was opened with; page 1 the wallpapers. */
  @Override
  public final Fragment createFragment(int position) {
    if (position == 0) {
      ThemesFragment fragment = new ThemesFragment();
      Bundle arguments = new Bundle();
      // Stored in the arguments Bundle so the parameters survive when the fragment is recreated.
      arguments.putSerializable("params", sections);
      fragment.setArguments(arguments);
      return fragment;
    }
    return new WallpapersFragment();
  }
}
