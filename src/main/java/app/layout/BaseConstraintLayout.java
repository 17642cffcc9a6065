/*
 * Abstract ConstraintLayout that is also a ViewComponent; its only constructor passes a null
 * context to ConstraintLayout, and it declares defaultMode as 0.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewtree.ViewComponent;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewComponent {
    public static final int defaultMode = 0;

    protected BaseConstraintLayout() {
        super(null);
    }
}
