/*
 * Contract for a view that a presenter drives; DestroyCoroutine calls detach() before it finishes
 * the presenter.
 */
package presenter.coroutines;

import android.view.View;

import pm.l0_2;

public interface ManagedView {
   l0_2 getStatus();

   View getView();

   void refresh();

   void attach();

   void detach();

   void destroy();
}
