package vibes;

import vibesdata.VibesSource;

/** The vibes repository of the app graph, over its source. */
public final class VibesRepository {
    public final VibesSource source;

    public VibesRepository(VibesSource source) {
        this.source = source;
    }
}
