package packs;

import vibesdata.PackSource;

/** The sticker pack repository of the app graph, over its source. */
public final class PackRepository {
    public final PackSource source;

    public PackRepository(PackSource source) {
        this.source = source;
    }
}
