/** ConstraintSet under its obfuscated name; hands on to androidx.constraintlayout.widget.ConstraintSet. */
package androidx.constraintlayout.widget;

public class o_2 extends ConstraintSet {
    /** applyTo. */
    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }

    /** clear. */
    public void c(int viewId, int anchor) {
        clear(viewId, anchor);
    }

    /** clone. */
    public void d(ConstraintLayout layout) {
        clone(layout);
    }
}
