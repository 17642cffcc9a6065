/*
 * Pager adapter over a SectionProvider whose page count is fixed at construction. b returns that
 * stored count and does not derive it from sections.
 */
package app.pager;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.u;
import androidx.viewpager2.adapter.f_2;

import sections.SectionProvider;

import util.Intrinsics;

public final class SectionPagerAdapter extends f_2 {
  public final SectionProvider sections;
  public final int count;

  public SectionPagerAdapter(
      v0_2 fragmentActivity, u lifecycle, SectionProvider sections, int count) {
    super(fragmentActivity, lifecycle);
    // The lifecycle is null-checked only after super has already received it.
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    this.sections = sections;
    this.count = count;
  }

  @Override
  public final int b() {
    return count;
  }
}
