/*
 * Builds the fixtures screen binding. Static tables describe one included layout at slot 1 and
 * give view ids to slots 2 to 8. The constructor gets 9 slots from k_2.j, links the included
 * binding back to this one, tags the root and calls h(). h() and f() also cover the included
 * binding, and b() calls c() on it after clearing its own flags. A change reported from the
 * included binding with field id 0 sets bit 0x1.
 */
package app.livescore2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import com.qualeren.sdk.internal.framework.database.TaggedHolder;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class FixturesFragmentBindingImpl extends FixturesFragmentBinding  {

  /**
   * Row 0 of each table gets one entry: the share_card_layout resource, its name and slot 1, which
   * the constructor reads as includedLayout.
   */
  public static final TaggedHolder includedLayouts;
  public static final SparseIntArray viewIdMap;
  static {
    includedLayouts = new TaggedHolder(0);
    int[] tmp0 = ((int[][]) includedLayouts.second)[0] = new int[1];
    tmp0[0] = com.redraw.keyboard.theme.newkeyboard2018.R.layout.share_card_layout;
    String[] tmp1 = ((String[][]) includedLayouts.first)[0] = new String[1];
    tmp1[0] = "share_card_layout";
    int[] tmp2 = ((int[][]) includedLayouts.third)[0] = new int[1];
    tmp2[0] = 1;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.draggable_view, 2);
    viewIdMap.put(R.id.error_text, 3);
    viewIdMap.put(R.id.error_bottom_line, 4);
    viewIdMap.put(R.id.fixtures_recycler_view, 5);
    viewIdMap.put(R.id.no_upcoming_matches_text, 6);
    viewIdMap.put(R.id.error, 7);
    viewIdMap.put(R.id.abcBar, 8);
  }
  public long mDirtyFlags = -1L;

  public FixturesFragmentBindingImpl(SocialFilterBindings bindingComponent, View root) {
    // 9 slots: the root at 0, the included binding at 1 and the mapped views at 2 to 8.
    this(bindingComponent, root, k_2.j(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private FixturesFragmentBindingImpl(SocialFilterBindings bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.qualeren.keyboard.framework.AbcBarView) bindings[8]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.qualeren.keyboard.framework.internal.ExpandableRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (app.livescore2.FixtureItemBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding as the container of the included layout's binding.
    if (includedLayout != null) {
      includedLayout.k = this;
    }
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        // Sets its own flag to 0x2 and then calls h() on the included binding before l(); a
        // FixtureItemBindingImpl's h() sets that binding's flags to 0x2.
        mDirtyFlags = 0x2L;
    }
    includedLayout.h();
    l();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Dirty if either this binding or the included one has pending flags; for example, this one at
    // 0 and the included one at 0x2 still gives true.
    if (includedLayout.f()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // Local field 0 is the included binding; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((app.livescore2.FixtureItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayout(app.livescore2.FixtureItemBinding IncludedLayout, int fieldId) {
    // Only field id 0 counts: it sets bit 0x1 and returns true, while other ids leave the flags
    // untouched and return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding writes no views of its own, so clearing its flags and calling c() on the
    // included binding is the whole pass.
    includedLayout.c();
  }
}
