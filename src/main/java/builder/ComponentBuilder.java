package builder;

/** A builder that the app graph hands out fresh on each request, with the mode the graph sets. */
public final class ComponentBuilder {
    public int mode;
}
