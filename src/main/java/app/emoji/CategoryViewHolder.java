/*
 * Recycler row holder that passes the given LinearLayout to the superclass and also keeps it as
 * its own itemView field.
 */
package app.emoji;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.w1_2;

public final class CategoryViewHolder extends w1_2 {
  public final View itemView;

  public CategoryViewHolder(LinearLayout itemView) {
    super(itemView);
    this.itemView = itemView;
  }
}
