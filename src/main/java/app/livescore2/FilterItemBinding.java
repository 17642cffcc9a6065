/*
 * Declares the two views a filter item exposes, a name TextView and its LinearLayout container,
 * which a subclass supplies once through the constructor.
 */
package app.livescore2;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.k_2;

public abstract class FilterItemBinding extends k_2 {

  public static final int NONE = 0;

  public final TextView filterName;
  public final LinearLayout root;

  public FilterItemBinding(Object _bindingComponent, View _root, TextView filterName,
                              LinearLayout root) {
    super(0, _root, _bindingComponent);
    this.filterName = filterName;
    this.root = root;
  }
}
