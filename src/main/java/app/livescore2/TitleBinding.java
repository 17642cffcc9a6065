/*
 * Binding with no exposed views or variables; it passes only the root on to k_2.
 */
package app.livescore2;

import android.view.View;

import androidx.databinding.k_2;

public abstract class TitleBinding extends k_2 {

  public TitleBinding(Object _bindingComponent, View _root
      ) {
    super(0, _root, _bindingComponent);
  }
}
