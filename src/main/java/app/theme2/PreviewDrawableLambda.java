/*
 * Holds a ThemeDrawables2 and an index, and on c() returns its landscape drawable for index 0 or
 * its portrait drawable for any other index.
 */
package app.theme2;

public final class PreviewDrawableLambda extends wj.l_2 implements vj.a_2 {
    public final int index;
    public final ThemeDrawables2 drawables;

    public PreviewDrawableLambda(ThemeDrawables2 drawables, int index) {
        super(0);
        this.index = index;
        this.drawables = drawables;
    }

    @Override
    public final Object c() {
        switch (this.index) {
            case 0:
                return this.drawables.getLandscape();
            default:
                return this.drawables.getPortrait();
        }
    }
}
