/*
 * Provides one dependency per instance, chosen by the integer fixed in the constructor. get()
 * reads its seven provider fields in declaration order, casts each result to the type that
 * position needs for the selected case, and passes the results positionally to a newly constructed
 * object, so every call builds a fresh instance. The same field therefore carries different types
 * from case to case: contextProvider supplies a Context for 0, 2, 3 and default, an EditorAccess
 * for 1 and a CompletionRepository for 4. A provider that yields the wrong type fails with
 * ClassCastException at the cast.
 */
package app.theme2;

import android.content.Context;

import analytics.Analytics;
import tracking.TooltipAnalytics;

import chat.ChatRepository;
import chat.ChatSessionManager;
import chat.TooltipProvider;

import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.database.SearchDatabase;
import com.qualeren.sdk.internal.framework.database.sql.SqlDriver;
import com.qualeren.sdk.internal.framework.database.sql.SqlStatements;
import com.qualeren.sdk.internal.framework.database.stemming.StemmingProcessor;
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.ViewsHandler;

import injection.ProviderHolder;

import app.keyboard.config.ConfigStore;

import app.recompose.ContextHolder;

import app.mivilor.MiviLorBindings;
import app.mivilor.MiviLorContentView;
import app.mivilor.MiviLorStyles;

import storage.LocalStorage;

import completion.CompletionRepository;

import app.vibes.GifsCapabilityResolver;
import app.vibes.GifsVibesPanel;

import video.player.TwitchVideoPlayer;
import video.player.YouTubePlayerHolder;

// Builds one of several dependencies, chosen by $r8$classId.
public final class ThemeServiceFactory implements ii.c_2 {
    /**
     * 0 builds ThemeRepository, 1 GifsVibesPanel, 2 MiviLorContentView, 3 SearchDatabase, 4
     * ChatRepository, and any other value TooltipProvider.
     */
    public final int $r8$classId;
    /**
     * Asked first in every case; what it must return depends on $r8$classId.
     */
    public final ij.a_2 contextProvider;
    public final ij.a_2 secondProvider;
    public final ij.a_2 thirdProvider;
    public final ij.a_2 fourthProvider;
    public final ij.a_2 fifthProvider;
    public final ij.a_2 sixthProvider;
    /**
     * Asked last in every case; it must supply an mm.u for case 0, an mm.x_2 for 1, a
     * ButtonListenerRegistry for 2, a vj.b_2 for 3, Analytics for 4 and TooltipAnalytics
     * otherwise.
     */
    public final ij.a_2 seventhProvider;

    /**
     * classId comes last in the argument list but is stored first; the seven providers are kept in
     * argument order, and that order must match the parameter order of the class the chosen case
     * builds.
     */
    public ThemeServiceFactory(ij.a_2 contextProvider, ij.a_2 secondProvider, ij.a_2 thirdProvider, ij.a_2 fourthProvider, ij.a_2 fifthProvider, ij.a_2 sixthProvider, ij.a_2 seventhProvider, int classId) {
        this.$r8$classId = classId;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        // Any value other than 0 to 4, including negatives, falls through to default, so an
        // unexpected id still builds a TooltipProvider instead of failing.
        switch (this.$r8$classId) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                jh.g0_2 moshi = (jh.g0_2) this.secondProvider.get();
                ThemePreferences themePreferences = (ThemePreferences) this.thirdProvider.get();
                ThemesDatabase themesDatabase = (ThemesDatabase) this.fourthProvider.get();
                ConfigStore kbConfigRepository = (ConfigStore) this.fifthProvider.get();
                mm.x_2 coroutineScope = (mm.x_2) this.sixthProvider.get();
                mm.u dispatcher = (mm.u) this.seventhProvider.get();
                // The arguments go to ThemeRepository in provider order, first through seventh;
                // every other case follows the same positional rule.
                return new ThemeRepository(context, moshi, themePreferences, themesDatabase, kbConfigRepository, coroutineScope, dispatcher);
            case 1:
                EditorAccess editorAccess = (EditorAccess) this.contextProvider.get();
                ButtonListenerRegistry buttonListenerRegistry = (ButtonListenerRegistry) this.secondProvider.get();
                GifsCapabilityResolver gifsCapabilityResolver = (GifsCapabilityResolver) this.thirdProvider.get();
                // fourthProvider is not called here: the provider itself is passed to ii.b_2.a and
                // that result goes into the panel, so this get() does not fetch its value.
                gi.a_2 lazyDependency = ii.b_2.a(this.fourthProvider);
                KeyboardMarker keyboardMarker = (KeyboardMarker) this.fifthProvider.get();
                ProviderHolder providerHolder = (ProviderHolder) this.sixthProvider.get();
                mm.x_2 scope = (mm.x_2) this.seventhProvider.get();
                return new GifsVibesPanel(editorAccess, buttonListenerRegistry, gifsCapabilityResolver, lazyDependency, keyboardMarker, providerHolder, scope);
            // Case 2 takes the two video player holders from the fourth and fifth slots and its
            // ButtonListenerRegistry from the last slot, whereas case 1 takes the registry from
            // the second slot.
            case 2:
                Context context2 = (Context) this.contextProvider.get();
                ViewsHandler viewsHandler = (ViewsHandler) this.secondProvider.get();
                MiviLorStyles miviLorStyles = (MiviLorStyles) this.thirdProvider.get();
                TwitchVideoPlayer twitchVideoPlayer = (TwitchVideoPlayer) this.fourthProvider.get();
                YouTubePlayerHolder youTubePlayerHolder = (YouTubePlayerHolder) this.fifthProvider.get();
                MiviLorBindings miviLorBindings = (MiviLorBindings) this.sixthProvider.get();
                ButtonListenerRegistry listenerRegistry = (ButtonListenerRegistry) this.seventhProvider.get();
                return new MiviLorContentView(context2, viewsHandler, miviLorStyles, twitchVideoPlayer, youTubePlayerHolder, miviLorBindings, listenerRegistry);
            case 3:
                Context context3 = (Context) this.contextProvider.get();
                AppPreferences appPreferences = (AppPreferences) this.secondProvider.get();
                SqlDriver sqlDriver = (SqlDriver) this.thirdProvider.get();
                SqlStatements sqlStatements = (SqlStatements) this.fourthProvider.get();
                StemmingProcessor stemmingProcessor = (StemmingProcessor) this.fifthProvider.get();
                // Case 3 is the only one where a provider supplies a String; sixthProvider gives
                // the name passed to SearchDatabase.
                String name = (String) this.sixthProvider.get();
                vj.b_2 callback = (vj.b_2) this.seventhProvider.get();
                return new SearchDatabase(context3, appPreferences, sqlDriver, sqlStatements, stemmingProcessor, name, callback);
            case 4:
                // In case 4 the first provider supplies a CompletionRepository rather than a
                // Context, and the mm.u moves to the third slot.
                CompletionRepository jalbedorTextRepository = (CompletionRepository) this.contextProvider.get();
                LocalStorage localStorage = (LocalStorage) this.secondProvider.get();
                mm.u dispatcher2 = (mm.u) this.thirdProvider.get();
                JalbedorTextDatabase jalbedorTextDatabase = (JalbedorTextDatabase) this.fourthProvider.get();
                ContextHolder contextHolder = (ContextHolder) this.fifthProvider.get();
                ChatSessionManager chatSessionManager = (ChatSessionManager) this.sixthProvider.get();
                Analytics analytics = (Analytics) this.seventhProvider.get();
                return new ChatRepository(jalbedorTextRepository, localStorage, dispatcher2, jalbedorTextDatabase, contextHolder, chatSessionManager, analytics);
            // Default needs CompletionRepository, LocalStorage and mm.u as case 4 does, each one
            // slot later because contextProvider here must give a Context, while
            // ChatSessionManager stays in the sixth slot; reusing case 4's provider order here
            // would fail at the casts.
            default:
                Context context4 = (Context) this.contextProvider.get();
                CompletionRepository baseTextRepository = (CompletionRepository) this.secondProvider.get();
                LocalStorage storage = (LocalStorage) this.thirdProvider.get();
                mm.u dispatcher3 = (mm.u) this.fourthProvider.get();
                chat.RateLimiter rateLimiter = (chat.RateLimiter) this.fifthProvider.get();
                ChatSessionManager chatSessionManager2 = (ChatSessionManager) this.sixthProvider.get();
                TooltipAnalytics tooltipAnalytics = (TooltipAnalytics) this.seventhProvider.get();
                return new TooltipProvider(context4, baseTextRepository, storage, dispatcher3, rateLimiter, chatSessionManager2, tooltipAnalytics);
        }
    }
}
