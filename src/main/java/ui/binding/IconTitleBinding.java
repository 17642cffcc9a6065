/*
 * Abstract data-binding base that exposes an icon image view plus title and subtitle text views,
 * and registers zero local observable fields with ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public IconTitleBinding(
      Object bindingComponent, View root, ImageView icon, TextView title, TextView subtitle) {
    super(0, root, bindingComponent);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
