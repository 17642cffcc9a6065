/*
 * Builds one of two objects from eight injected Providers, chosen by kind: 0 yields a
 * HomePresenter and any other value a SyncManager. Each get call asks all eight providers once, in
 * order from provider1 to provider8. It casts each result to the matching constructor parameter
 * and returns a new instance, so repeated calls never share the built object. The providers must
 * be passed in the positional order the chosen constructor expects, because a mismatch only
 * surfaces as a ClassCastException inside get.
 */
package app.ui.adapters;

import app.home.models.HomeDataSource;
import analytics.Analytics;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.LocaleKeyProvider;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.sync.SyncLog;
import com.qualeren.sdk.sync.SyncManager;
import com.qualeren.sdk.sync.SyncScheduler;
import com.qualeren.sdk.sync.SyncMonitor;
import com.qualeren.sdk.sync.SyncStatusRepository;
import com.qualeren.sdk.sync.SyncTableCleaner;
import com.calsara.keyboard.features.mainApp.home.HomePresenter;
import app.tooltip.Factory;
import errors.ErrorHandler;
import injection.ProviderHolder;
import network.connectivity.ConnectivityListener;
import javax.inject.Provider;
import app.utils.DateContext;
import schedulers.SchedulerProvider;

public final class PresenterFactory implements Factory {
    /**
     * 0 selects HomePresenter and every other value selects SyncManager.
     */
    public final int kind;
    /**
     * The slots are positional and their meaning changes with kind. For example, provider1
     * supplies the ErrorHandler for kind 0 but the AppPreferences otherwise.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;

    /**
     * The kind comes last, after the eight providers, in the same order the fields are read in
     * get.
     */
    public PresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, int i) {
        this.kind = i;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
    }

    /**
     * Resolves the dependencies on every call rather than caching them, so each result is built
     * from whatever the providers hand out at that moment.
     */
    @Override
    public final Object get() {
        int number = this.kind;
        Provider provider8 = this.provider8;
        Provider provider7 = this.provider7;
        Provider provider6 = this.provider6;
        Provider provider5 = this.provider5;
        Provider provider4 = this.provider4;
        Provider provider3 = this.provider3;
        Provider provider2 = this.provider2;
        Provider provider1 = this.provider1;
        switch (number) {
            case 0:
                // The eight casts follow the HomePresenter constructor's parameter order, so
                // provider1 through provider8 map one to one onto its arguments.
                ErrorHandler errorHandler = (ErrorHandler) provider1.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) provider2.get();
                DateContext keyboardSettings = (DateContext) provider3.get();
                ConnectivityListener connectivityListener = (ConnectivityListener) provider4.get();
                HomeDataSource homeDataSource = (HomeDataSource) provider5.get();
                ProviderHolder providerHolder = (ProviderHolder) provider6.get();
                HomeScreenConfig serviceAction = (HomeScreenConfig) provider7.get();
                Analytics analytics = (Analytics) provider8.get();
                return new HomePresenter(errorHandler, schedulerProvider, keyboardSettings, connectivityListener, homeDataSource, providerHolder, serviceAction, analytics);
            default:
                // The same eight slots now feed SyncManager's constructor in its own parameter
                // order, starting with AppPreferences in provider1.
                AppPreferences appPreferences = (AppPreferences) provider1.get();
                DatabaseHolder databaseHolder = (DatabaseHolder) provider2.get();
                LocaleKeyProvider localeKeyProvider = (LocaleKeyProvider) provider3.get();
                SyncLog syncLog = (SyncLog) provider4.get();
                SyncScheduler syncScheduler = (SyncScheduler) provider5.get();
                SyncTableCleaner syncTableCleaner = (SyncTableCleaner) provider6.get();
                SyncMonitor syncMonitor = (SyncMonitor) provider7.get();
                SyncStatusRepository syncStatusRepository = (SyncStatusRepository) provider8.get();
                return new SyncManager(appPreferences, databaseHolder, localeKeyProvider, syncLog, syncScheduler, syncTableCleaner, syncMonitor, syncStatusRepository);
        }
    }
}
