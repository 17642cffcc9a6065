package widgets;

/** ConstraintLayout's ConstraintWidget under an invented name, with its dimension behaviours as ints; only the members the measure code reads. */
public class ConstraintWidget {
    public int[] dimensionBehaviors = new int[2];
    public int[] resolvedMatchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }
}
