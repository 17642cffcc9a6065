/*
 * Fills one public provider field per repository for other components to read. Each repository is
 * given as a constructor reference or lambda, so none is constructed while this component is
 * built. Several fields reuse another field's provider object instead of wrapping a new one. The
 * dispatcher field is the only one assigned directly, without ii.b_2.b.
 */
package components;

import android.content.Context;

import com.qualeren.sdk.internal.DefaultRetryConfig;
import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository;
import com.qualeren.sdk.internal.repository.banners.BannerDependencies;
import com.qualeren.sdk.internal.repository.clientconfig.ClientConfigDependencies;
import com.qualeren.sdk.internal.repository.conversations.ConversationCache;
import com.qualeren.sdk.internal.repository.ime.KeyboardContextResolver;
import com.qualeren.sdk.internal.repository.keyboardthemes.KeyboardThemeRepository;
import com.qualeren.sdk.internal.repository.location.LocationTracker;
import com.qualeren.sdk.internal.repository.monetisation.MonetisationRepository;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.internal.repository.search.SearchManager;

import db.ContentPanelType;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The SDK's repository component that MochaSdk.start builds: one shared instance of each
 * repository. Some are read under a second name (bottomError is the quick links repository,
 * topErrorText the keyboard context resolver shared by search and quick links, charCounter search,
 * dragBar conversations, inputBackground client config, topErrorDivider the IO dispatcher).
 */
public final class RepositoryComponent {
    public final ij.a_2<BannerDependencies> bannersRepositoryProvider;
    public final ij.a_2<KeyboardThemeRepository> keyboardThemesRepositoryProvider;
    public final ij.a_2<QuickLinksRepository> quickLinksRepositoryProvider;
    public final ij.a_2<QuickLinksRepository> bottomError;
    public final ij.a_2<MonetisationRepository> monetisationRepositoryProvider;
    public final ij.a_2<LocationTracker> locationRepositoryProvider;
    public final ij.a_2<AdvertsRepository> advertsProvider;
    public final ij.a_2<SearchManager> charCounter;
    public final ij.a_2<KeyboardContextResolver> topErrorText;
    public final ij.a_2<ConversationCache> dragBar;
    public final ij.a_2<ClientConfigDependencies> inputBackground;
    public final ij.a_2<CoroutineDispatcher> topErrorDivider;

    public RepositoryComponent(ContentPanelType module, Context context, Object dependencies) {
        // Passing BannerDependencies::new only hands over the constructor; when it actually runs
        // depends on ii.b_2.b and on who calls get.
        bannersRepositoryProvider = ii.b_2.b(BannerDependencies::new);
        keyboardThemesRepositoryProvider = ii.b_2.b(KeyboardThemeRepository::new);
        quickLinksRepositoryProvider = ii.b_2.b(QuickLinksRepository::new);
        // bottomError is assigned the very same provider object, not a second ii.b_2.b wrapper, so
        // both fields hand out whatever that one provider yields.
        bottomError = quickLinksRepositoryProvider;
        monetisationRepositoryProvider = ii.b_2.b(MonetisationRepository::new);
        locationRepositoryProvider = ii.b_2.b(LocationTracker::new);
        advertsProvider = ii.b_2.b(AdvertsRepository::new);
        charCounter = ii.b_2.b(SearchManager::new);
        topErrorText = ii.b_2.b(KeyboardContextResolver::new);
        // ConversationCache is the only repository here built with an argument: a
        // DefaultRetryConfig created inside the lambda each time the lambda runs.
        dragBar = ii.b_2.b(() -> new ConversationCache(new DefaultRetryConfig()));
        inputBackground = ii.b_2.b(ClientConfigDependencies::new);
        // This method reference calls Dispatchers.getIO on every get and so always returns
        // kotlinx's shared IO dispatcher, with no wrapper around it.
        topErrorDivider = Dispatchers::getIO;
    }
}
