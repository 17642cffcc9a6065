package jo;

import org.threeten.bp.zone.ZoneRulesInitializer;

/** ThreeTen's ZoneRulesInitializer under its obfuscated name: a() is initializeProviders; a real org.threeten.bp.zone.ZoneRulesInitializer. */
public abstract class k_2 extends ZoneRulesInitializer {
    public abstract void a();

    @Override
    protected final void initializeProviders() {
        a();
    }
}
