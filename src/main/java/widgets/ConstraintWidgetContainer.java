package widgets;

import java.util.ArrayList;

/** ConstraintLayout's ConstraintWidgetContainer under an invented name: the children, the dependency graph and the layout pass. */
public class ConstraintWidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int pass;

    /** Lays out the children; this piece holds no solver, so a pass only marks the graph as built. */
    public void layout() {
        dependencyGraph.needBuildGraph = false;
    }
}
