/*
 * Declares the fixtures screen's views and a nested FixtureItemBinding for an included layout. The
 * subclass passes all of them once through the constructor, and it links the nested binding back
 * to this one.
 */
package app.livescore2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.k_2;

import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

public abstract class FixturesFragmentBinding extends k_2 {

  public static final int NONE = 0;

  public final AbcBarView abcBar;

  public final View draggableView;

  public final Group errorGroup;

  public final View errorBottomLine;

  public final TextView errorText;

  public final ExpandableRecyclerView fixturesRecyclerView;

  public final TextView noUpcomingMatchesText;

  /**
   * Binding of the included layout; the Impl sets its k field to this binding and forwards its own
   * h(), f() and b() calls to it.
   */
  public final FixtureItemBinding includedLayout;

  public FixturesFragmentBinding(Object _bindingComponent, View _root,
      AbcBarView abcBar, View draggableView, Group errorGroup, View errorBottomLine, TextView errorText,
      ExpandableRecyclerView fixturesRecyclerView, TextView noUpcomingMatchesText,
      FixtureItemBinding includedLayout) {
    // Passes 1 where the other bindings here pass 0; this is the one that holds an included
    // binding, which reaches k(...) as local field 0.
    super(1, _root, _bindingComponent);
    this.abcBar = abcBar;
    this.draggableView = draggableView;
    this.errorGroup = errorGroup;
    this.errorBottomLine = errorBottomLine;
    this.errorText = errorText;
    this.fixturesRecyclerView = fixturesRecyclerView;
    this.noUpcomingMatchesText = noUpcomingMatchesText;
    this.includedLayout = includedLayout;
  }
}
