package fh;

/** A library part under its obfuscated name, made from the configuration eh.a_2 (RegionBuilder's settings role). */
public final class a_2 {
    public final eh.a_2 settings;

    public a_2(eh.a_2 settings) {
        this.settings = settings;
    }
}
