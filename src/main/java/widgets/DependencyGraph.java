package widgets;

/** ConstraintLayout's analyzer DependencyGraph under an invented name; the flag that asks for a rebuild. */
public final class DependencyGraph {
    public boolean needBuildGraph = true;
}
