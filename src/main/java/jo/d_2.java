/*
 * Reads zone rules from a TZDB stream into a provider at construction; c then registers that
 * provider with ThreeTen, so zone lookups can find those rules.
 */
package jo;

import java.io.InputStream;
import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesProvider;

/** ThreeTen's TzdbZoneRulesProvider under its obfuscated name; c(provider) is ZoneRulesProvider.registerProvider. */
public final class d_2 {
    public final TzdbZoneRulesProvider delegate;

    public d_2(InputStream stream) {
        this.delegate = new TzdbZoneRulesProvider(stream);
    }

    public static void c(d_2 provider) {
        ZoneRulesProvider.registerProvider(provider.delegate);
    }
}
