package extras;

import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.user.UserPreferences;
import com.qualeren.sdk.vibes.MochaVibesSdk;
import com.qualeren.sdk.vibes.VibeRepository;

import db.ContentPanelType;

import injection.AppComponent;
import injection.Injector;

import kotlinx.coroutines.Dispatchers;

/**
 * The SDK's extras component that MochaSdk.start builds last: the vibes SDK over mocha.db and the
 * user repository, made on first use from the framework component start set before it.
 */
public final class ExtrasComponent {
    public final ContentPanelType module;
    public final ij.a_2<MochaVibesSdk> vibesSdkProvider;
    public final ij.a_2<UserPreferences> userRepositoryProvider;

    public ExtrasComponent(ContentPanelType module) {
        this.module = module;
        vibesSdkProvider = ii.b_2.b(() -> {
            FrameworkComponent framework = Injector.framework;
            return new MochaVibesSdk(new VibeRepository(framework.dao, framework.jsonMapper.moshi,
                    new coroutines.IoDispatcher(Dispatchers.getIO())));
        });
        userRepositoryProvider = ii.b_2.b(() -> {
            AppComponent core = Injector.framework.core;
            return new UserPreferences(core.appContext, core.getKeyboardAnalytics());
        });
    }

    public MochaVibesSdk getVibesSdk() {
        return vibesSdkProvider.get();
    }

    public UserPreferences getUserRepository() {
        return userRepositoryProvider.get();
    }
}
