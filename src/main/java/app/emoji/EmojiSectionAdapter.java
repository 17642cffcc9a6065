/*
 * Base adapter for emoji sections: its item count is the size of the section list, and it builds
 * state-dependent backgrounds and text colors from the shared styles.
 */
package app.emoji;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.w0;

import java.util.List;

import abcbar.AbcBarStyles;

import util.Intrinsics;

public abstract class EmojiSectionAdapter extends w0 {
  public final AbcBarStyles styles;
  public final List sections;

  public EmojiSectionAdapter(AbcBarStyles styles, List sections) {
    super();
    Intrinsics.checkNotNullParameter(styles, "styles");
    Intrinsics.checkNotNullParameter(sections, "sections");
    this.styles = styles;
    this.sections = sections;
  }

  @Override
  public final int b() {
    return sections.size();
  }

  public final StateListDrawable createBackground() {
    StateListDrawable drawableStateList = new StateListDrawable();
    // States are matched in order, so the enabled state must come first; the empty set after it
    // matches everything else, giving disabled items the styled background and enabled ones a
    // transparent fill.
    drawableStateList.addState(new int[]{android.R.attr.state_enabled}, new ColorDrawable(0));
    drawableStateList.addState(new int[0], styles.createBackground());
    return drawableStateList;
  }

  public final ColorStateList createTextColor() {
    int[][] states = {
        {android.R.attr.state_enabled},
        {}
    };
    // Colors pair with states by index: enabled text uses textColor, and any other state uses the
    // theme's misc-elements color.
    int[] colors = {styles.textColor(), styles.repo.getSelectedThemeSettings().getMiscElementsColor()};
    return new ColorStateList(states, colors);
  }
}
