/* Stand-in for the Datadog SDK's internal logger bound to a core (Datadog is stood in for): the logger it writes through and the core, if any. */
package db;

public final class d_2 {
    public final x4.b_2 logger;
    public final z5.a_2 core;

    public d_2(x4.b_2 logger, z5.a_2 core) {
        this.logger = logger;
        this.core = core;
    }
}
