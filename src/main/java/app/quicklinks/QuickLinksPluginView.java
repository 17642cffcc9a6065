/*
 * Shows quick-link items in a horizontal list through a lazily created adapter, with spacing
 * between items. Themes go to the adapter and force a rebind, while new lists are handed to the
 * adapter unchanged.
 */
package app.quicklinks;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.SwitchLambda;
import app.lambda.DispatchLambda;

import functions.Callback1;

import jj.n_2;

import keyboard.quicklinks.QuickLinksPluginTheme;

import util.Intrinsics;

import java.util.List;

public final class QuickLinksPluginView extends RecyclerView {
  public final n_2 adapterLazy;

  public Callback1 onItemClicked;

  public QuickLinksPluginView(Context context) {
    super(context, null, 0);
    this.onItemClicked = DispatchLambda.intIdentity;
    // Must be assigned before setAdapter below, which reads the adapter through this field.
    this.adapterLazy = new n_2(new SwitchLambda(this, 21));
    // Orientation 0 is horizontal, and the last argument keeps items in normal, not reversed,
    // order.
    setLayoutManager(new LinearLayoutManager(context, 0, false));
    setAdapter(getQuickLinksAdapter());
    addItemDecoration(new QuickLinksItemSpacing(context));
  }

  public final Callback1 getOnItemClicked() {
    return this.onItemClicked;
  }

  public final void setOnItemClicked(Callback1 onItemClicked) {
    Intrinsics.q(onItemClicked, "<set-?>");
    this.onItemClicked = onItemClicked;
  }

  public final void applyTheme(QuickLinksPluginTheme theme) {
    setBackgroundColor(theme.listBackgroundColor);
    QuickLinksAdapter adapter = getQuickLinksAdapter();
    adapter.theme = theme;
    // Rebind every item so the labels pick up the new theme.
    int itemCount = adapter.b();
    // A null payload makes each position in the range bind in full again, which reapplies the
    // label color.
    adapter.notifyItemRangeChanged(0, itemCount, null);
  }

  public final void submitItems(List list) {
    Intrinsics.q(list, "list");
    getQuickLinksAdapter().r(list);
  }

  private QuickLinksAdapter getQuickLinksAdapter() {
    return (QuickLinksAdapter) this.adapterLazy.getValue();
  }
}
