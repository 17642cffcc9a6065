/*
 * Creates a new ControlScrollLinearLayoutManager from the SearchPanel's context on every invoke,
 * so each caller gets its own manager instance.
 */
package app.emoji.suggestions;

import functions.ClickAction;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

import functions.LambdaBase;

public final class LayoutManagerFactory extends LambdaBase implements ClickAction {
   public final SearchPanel screen;

   public LayoutManagerFactory(SearchPanel screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      return new ExpandableRecyclerView.ControlScrollLinearLayoutManager(this.screen.context);
   }
}
