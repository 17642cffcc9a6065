package core;

/** One value or null, wrapped so that it can travel where null can't (an Rx stream, a provider): the first news item's model, the ads config. */
public final class NewsResult {
    public final Object adConfig;

    public NewsResult(Object adConfig) {
        this.adConfig = adConfig;
    }
}
