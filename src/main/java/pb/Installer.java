package pb;

import platform.PlatformModule;
import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.holder.ComponentHolder;
import app.registry.ComponentRegistry;

import appmodule.AppModule;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.notifications.ContentUpdatesWorker;
import com.jalbedor.sdk.JalbedorSdk;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.MochaSdkConfig;

import dagger.android.DispatchingAndroidInjector_Factory;

import db.ContentPanelType;

import fg.TestVariant;

import ime.MochaIMEHolder;

import errors.ErrorReporter;

import injection.AppComponent;
import app.tooltip.KeyboardComponent;
import injection.ProviderHolder;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

/**
 * The program start: starts the SDK and builds the app's object graph once per process; the
 * Application, the keyboard service and the entry screen each call it, and later calls only hold the
 * application context again (and give a new Application its activities' injector).
 */
public final class Installer {
    private static boolean installed;
    /** The Application whose activities are injected; one per process, but each Application gets its injector. */
    private static Context injectedApplication;

    private Installer() {
    }

    public static synchronized void install(Context context) {
        Context appContext = context.getApplicationContext();
        // The screens that activation starts are started from this context.
        MochaIMEHolder.setContext(appContext);
        if (installed) {
            inject(appContext);
            return;
        }
        installed = true;

        // The app names no campaign of its own, so the SDK runs under the application id.
        MochaSdkConfig sdkConfig = new MochaSdkConfig(appContext.getPackageName(), TestVariant.CONTROL, null, null);

        // The app graph's constructor reads these two providers.
        MochaIMEHolder.provider = ProviderHolder::new;
        ErrorReporter.provider = () -> new mm.u(Dispatchers.getIO());
        AppComponent appComponent = new AppComponent(new ContentPanelType(), appContext, sdkConfig);
        // The SDK's framework graph takes the app component as its core.
        PlatformModule.component = appComponent;
        ContentPanelType.privateInstance = appComponent;
        ContentPanelType.component = new com.qualeren.sdk.events.internal.data.EventDao((app.settings.ContextComponent) appComponent);
        core.ComponentHolder.component = appComponent;
        ComponentRegistry.component = new ComponentHolder(appComponent);
        KeyboardComponent.setComponent(new KeyboardComponent(appComponent));
        JalbedorSdk.INSTANCE.start(appContext, sdkConfig);

        // A sync that brings new content is announced by the new-content worker.
        MochaSdk.Content().getNewContentLiveData().observeForever(notification -> WorkManager.getInstance(appContext)
                .enqueueUniqueWork("content updates", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(ContentUpdatesWorker.class)));

        inject(appContext);
    }

    private static void inject(Context appContext) {
        if (appContext instanceof CalsaraApplication && appContext != injectedApplication) {
            injectedApplication = appContext;
            CalsaraApplication application = (CalsaraApplication) appContext;
            AppModule appModule = new AppModule(application, (AppComponent) ContentPanelType.privateInstance);
            Map injectorFactories = Collections.singletonMap(MainAppActivity.class, appModule.activityInjector);
            application.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
        }
    }
}
