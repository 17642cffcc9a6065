package factories;

import android.content.Context;

import javax.inject.Provider;

import app.di2.LoggingInterceptor;
import app.mivilor.MiviLorApiClientFactory;
import app.mivilor.MiviLorStyles;
import app.themes2.KeyboardThemesRepository;
import app.utils.NetworkConnectivityInterceptor;
import com.qualeren.keyboard.miviLor.internal.data.MiviLorDatabase;
import com.qualeren.sdk.MochaSdkConfig;
import mivilor.cache.DownloadStatus;
import mivilor.cache.MiviLorCacheStore;
import sounds.SoundPlayer;
import styles.KeyboardBackgroundStyles;

/**
 * The social hub graph's factories of three inputs, by kind: 8 the API client factory (no-network interceptor,
 * logging interceptor, SDK config), 9 the social hub styles (themes, background styles, context), 10 the cache store
 * (expiry preferences, database, its third dependency). Each get() builds a new instance.
 */
public final class TripleFactory implements ij.a_2 {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public TripleFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                return new MiviLorApiClientFactory((NetworkConnectivityInterceptor) first.get(), (LoggingInterceptor) second.get(), (MochaSdkConfig) third.get());
            case 9:
                return new MiviLorStyles((Context) third.get(), (KeyboardThemesRepository) first.get(), (KeyboardBackgroundStyles) second.get());
            default:
                return new MiviLorCacheStore((SoundPlayer) first.get(), (MiviLorDatabase) second.get(), (DownloadStatus) third.get());
        }
    }
}
