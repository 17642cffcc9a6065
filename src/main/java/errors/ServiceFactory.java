/*
 * Builds one of many dependencies for dependency injection, chosen by an integer id fixed when the
 * factory is created. Each call to get() takes a single value from the wrapped Provider, casts it
 * to the input type that the selected case needs, and uses it to build that case's result. Nothing
 * is cached here, so every get() call repeats the work, including building a new Room database in
 * case 21. The provider must supply the type that the chosen case casts to; a mismatch fails with
 * ClassCastException only when get() runs.
 */
package errors;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import analytics.Analytics;

import completion.CompletionApi;

import com.qualeren.sdk.adverts.MochaAdvertsSdk;
import com.qualeren.sdk.content.MochaContentSdk;
import com.qualeren.sdk.events.internal.data.UserIdStore;
import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder;
import com.qualeren.sdk.gifs.internal.TenorAdLoader;
import com.qualeren.sdk.internal.commons.ValueProvider;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;
import com.qualeren.sdk.internal.framework.data.StopwordsLoader;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ConfigHolder;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.ThemeProvider;
import com.qualeren.sdk.internal.framework.database.stemming.StemmingProcessor;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;
import com.qualeren.sdk.internal.framework.security.SecurityKeys;
import com.qualeren.sdk.internal.framework.security.MessageSigner;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;
import com.qualeren.sdk.internal.framework.workers.WorkLauncher;
import com.qualeren.sdk.internal.repository.search.SearchQueryBuilder;
import com.qualeren.sdk.internal.repository.search.SearchDependencies2;
import com.qualeren.sdk.internal.repository.search.SearchEngine;
import com.qualeren.sdk.search.internal.viewholder.ThumbnailHelper;
import com.qualeren.sdk.sync.SyncTableCleaner;
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase;

import dagger.internal.Factory;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.telemetry.b0_2;
import app.telemetry.c0_2;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import storage.LocalStorage;

import app.tracking.AnalyticsProvider;

public final class ServiceFactory implements Factory {
    /**
     * Values 0 to 23 select the listed cases. Any other value, including a negative one, falls
     * through to the default branch.
     */
    public final int id;
    /**
     * The only upstream input. Its value's type must match the one that the case selected by id
     * expects.
     */
    public final Provider provider;

    /**
     * Takes the provider first and the id second, the reverse of the field order.
     */
    public ServiceFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    // The id selects which dependency this factory creates
    @Override
    public final Object get() {
        int id = this.id;
        Provider provider = this.provider;
        switch (id) {
            case 0:
                return new ContextHolder((Context) provider.get());
            case 1:
                return new MochaAdvertsSdk((ClientConfigHolder) provider.get());
            case 2:
                return new MochaContentSdk((ConfigHolder) provider.get());
            case 3:
                return new UserIdStore((AppPreferences) provider.get());
            case 4:
                return new EventsDatabaseHolder((ValueProvider) provider.get());
            case 5:
                return new TenorAdLoader((Context) provider.get());
            case 6:
                return new AnalyticsTracker((DatabaseHolder) provider.get());
            case 7:
                return new StopwordsLoader((Context) provider.get());
            case 8:
                return new DatabaseHolder((ThemeProvider) provider.get());
            case 9:
                return new StemmingProcessor((Context) provider.get());
            case 10:
                return new ZsbLinkFactory((AppPreferences) provider.get());
            case 11:
                return new SecurityKeys((MessageSigner) provider.get());
            case 12:
                return new TriggerConditionEvaluator((Context) provider.get());
            case 13:
                return new WorkLauncher((Context) provider.get());
            case 14:
                return new SearchEngine((SearchQueryBuilder) provider.get());
            case 15:
                return new SearchQueryBuilder((SearchDependencies2) provider.get());
            case 16:
                return new ThumbnailHelper((Context) provider.get());
            case 17:
                return new SyncTableCleaner((DatabaseHolder) provider.get());
            case 18:
                return new AnalyticsProvider((Analytics) provider.get());
            case 19:
                return new LocalStorage((Context) provider.get());
            case 20:
                // The system service is looked up by class. The result is returned as given, with
                // no null check.
                Context context3 = (Context) provider.get();
                Intrinsics.checkNotNullParameter(context3, "context");
                return (ClipboardManager) ContextCompat.getSystemService(context3, ClipboardManager.class);
            case 21:
                Context context4 = (Context) provider.get();
                Intrinsics.checkNotNullParameter(context4, "context");
                // The builder gets the application context so that the database does not keep a
                // shorter-lived context alive. The file is placed under the no-backup directory,
                // so Android's automatic backup skips it. Because the path is absolute, the
                // database file is at noBackupFilesDir/jalbedor_text_database.
                Context applicationContext = context4.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                File noBackupFilesDir = context4.getNoBackupFilesDir();
                return (JalbedorTextDatabase) Room.databaseBuilder(applicationContext, JalbedorTextDatabase.class, new File(noBackupFilesDir, "jalbedor_text_database").getPath()).build();
            case 22:
                Retrofit retrofit = (Retrofit) provider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit generates an implementation of the CompletionApi interface from its
                // annotations, bound to this Retrofit instance's base URL and converters.
                Object create = retrofit.create(CompletionApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                return (CompletionApi) create;
            case 23:
                // The injected loggingInterceptor is added to the builder's d list before the
                // build. The value 30 with TimeUnit.SECONDS is then passed to both d and b, and
                // c0_2 is constructed from the configured builder.
                app.di2.b_2 loggingInterceptor = (app.di2.b_2) provider.get();
                Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                b0_2 builder = new b0_2();
                builder.d.add(loggingInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.d(30L, timeUnit);
                builder.b(30L, timeUnit);
                return new c0_2(builder);
            default:
                // Any id outside 0 to 23 ends here and gets a ContextHolder from app.recompose.
                // That is a different class from the errors ContextHolder returned for id 0.
                return new app.recompose.ContextHolder((Context) provider.get());
        }
    }

    /**
     * Always uses id 0, so the factory it returns builds ContextHolder instances that wrap the
     * provider's Context.
     */
    public static ServiceFactory forProvider(Provider provider) {
        return new ServiceFactory(provider, 0);
    }
}
