package timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * ThreeTenABP's AssetsZoneRulesInitializer under another name: registers the zone rules read from
 * the TZDB.dat asset; where the app ships no such asset, from the copy in the ThreeTen jar.
 */
public final class AssetsZoneRulesLoader extends ZoneRulesInitializer {
    private static final String ASSET_PATH = "org/threeten/bp/TZDB.dat";
    public final Context context;

    public AssetsZoneRulesLoader(Context context) {
        this.context = context;
    }

    @Override
    protected void initializeProviders() {
        TzdbZoneRulesProvider provider;
        try (InputStream in = open()) {
            provider = new TzdbZoneRulesProvider(in);
        } catch (IOException e) {
            throw new IllegalStateException(ASSET_PATH + " missing from assets", e);
        }
        ZoneRulesProvider.registerProvider(provider);
    }

    private InputStream open() throws IOException {
        try {
            return context.getAssets().open(ASSET_PATH);
        } catch (IOException e) {
            InputStream in = ZoneRulesInitializer.class.getClassLoader().getResourceAsStream(ASSET_PATH);
            if (in == null) {
                throw e;
            }
            return in;
        }
    }
}
