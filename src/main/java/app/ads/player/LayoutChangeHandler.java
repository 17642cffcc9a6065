/*
 * Serves as one layout listener for two kinds of target, chosen by mode. Mode 0 casts the target
 * to VideoPlayer, and any other value casts it to VisibilityTracker, so a mismatched pair fails
 * with ClassCastException on the first layout pass.
 */
package app.ads.player;

import android.view.View;
import android.view.ViewGroup;

import tracking.VisibilityTracker;
import wi.Intrinsics;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
  public final int mode;
  public final Object target;
  public LayoutChangeHandler(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }
  @Override // android.view.View.OnLayoutChangeListener
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    int mode = this.mode;
    Object target = this.target;
    switch (mode) {
    case 0:
      VideoPlayer videoPlayer = (VideoPlayer) target;
      Intrinsics.checkNotNullParameter(videoPlayer, "this$0");
      v8.t_2 videoLayout = videoPlayer.videoLayout;
      // The stored layout is reapplied after every layout change; nothing happens until one has
      // been set.
      if (videoLayout != null) {
        videoPlayer.applyVideoLayout(videoLayout);
      }
      return;
    default:
      VisibilityTracker visibilityTracker = (VisibilityTracker) target;
      // reading the static field makes sure the tracker class is initialized
      int timer = VisibilityTracker.checkDelay;
      Intrinsics.checkNotNullParameter(visibilityTracker, "this$0");
      ViewGroup group;
      if (view instanceof AdView) {
        group = (AdView) view;
      } else {
        group = null;
      }
      // Only an AdView with at least one child passes Boolean.TRUE to hasContent; other views, or
      // an empty AdView, leave it untouched.
      if (group != null && group.getChildCount() != 0) {
        visibilityTracker.hasContent.j(Boolean.TRUE);
      }
      return;
    }
  }
}
