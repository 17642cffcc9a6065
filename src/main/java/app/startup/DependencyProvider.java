/*
 * Builds one dependency per instance, chosen by the integer id fixed at construction: get() reads
 * one object from the source, casts it to the type that id expects, and wraps or configures it
 * into a repository, preference holder, database, Retrofit API client, player or similar object.
 * Nothing is cached, so each get() call repeats the construction, and most branches return a newly
 * built object. The caller must pair each id with a source whose get() returns the matching type,
 * or the cast throws ClassCastException.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import assets.AssetLoader;

import com.calsara.keyboard.features.mainApp.core.repository.NewsApiClient;
import com.calsara.keyboard.features.mainApp.core.repository.NewsRepository;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase;
import com.qualeren.keyboard.framework.vibes.internal.db.VibesDB;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerContentFilter;
import com.qualeren.keyboard.livescore.api.factory.LiveScoreApiClientFactory;
import com.qualeren.keyboard.livescore.api.repository.LiveScoreRepository;

import content.ContentRepository;

import database.DatabaseBuilder;

import injection.BindingFactory;

import app.keyboard.AnalyticsPreferences;

import app.core.model.EditorAccess;

import guard.ProvisionChecks;


import app.telemetry.HttpClient;
import app.telemetry.HttpClientBuilder;

import inject.DependencySource;

import input.InputPreferences;
import input.InputResources;

import java.io.File;

import locale.LocaleSettings;

import app.vibes.GifsCapabilityResolver;

import news.NewsClientFactory;

import vibes.ContextHolder;
import vibes.ShareLauncher;
import vibes.PlaceholderAdapterFactory;

import prefs.SettingsStore;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sounds.SoundPlayer;

import storage.DatabaseFactory;

import store.ContentStore;



import app.theme2.ThemePreferences;


import usage.UsageRepository;
import usage.UsageTracker;

import app.utils.LinkNavigator;

import vibes.VibesCatalog;

import shimmer.KeyboardBackgroundDrawables;

// Crea cada dependencia según su índice
public final class DependencyProvider implements BindingFactory {
    /**
     * Selects the switch branch in get(); only 0 to 28 have their own branches, and every other
     * value reaches the default branch.
     */
    public final int id;
    /**
     * Queried exactly once per get() call, and its result is cast to whatever type the chosen
     * branch needs.
     */
    public final ij.a_2 source;

    public DependencyProvider(ij.a_2 source, int id) {
        this.id = id;
        this.source = source;
    }

    /**
     * Always uses id 10, so get() builds the keyboard background styles over the theme repository.
     */
    public static DependencyProvider create2(ij.a_2 factoryArg) {
        return new DependencyProvider(factoryArg, 10);
    }

    @Override
    public final Object get() {
        int index = id;
        ij.a_2 provider = source;
        switch (index) {
            case 0:
                {
                    // The factory supplies both interceptors and the campaign id that becomes part
                    // of the base URL, so the API root depends on the campaign.
                    NewsClientFactory factory = (NewsClientFactory) provider.get();
                    HttpClientBuilder builder = new HttpClientBuilder();
                    // Both interceptors must be on the builder before it is passed to the
                    // HttpClient constructor in the Retrofit chain below.
                    builder.addInterceptor(factory.interceptor);
                    builder.addInterceptor(factory.secondaryInterceptor);
                    // Retrofit parses responses with Gson, exposes calls as RxJava 2 types and
                    // generates the NewsApiClient implementation; Retrofit rejects a base URL that
                    // does not end in a slash, which the trailing slash here satisfies.
                    Object api = new Retrofit.Builder()
                            .baseUrl("https://social.keyboard.example/include/r/" + factory.campaign.getCampaignId() + "/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(new HttpClient(builder)).build()
                            .create(NewsApiClient.class);
                    return (NewsApiClient) api;
                }
            case 1:
                {
                    // Index 0 returns a NewsApiClient, so chaining that provider here gives the
                    // repository the campaign-specific client.
                    NewsApiClient client = (NewsApiClient) provider.get();
                    return new NewsRepository(client);
                }
            case 2:
                {
                    // This branch and many below need only a Context and pass it straight to a
                    // constructor.
                    Context context = (Context) provider.get();
                    return new InputPreferences(context);
                }
            case 3:
                {
                    Context context = (Context) provider.get();
                    return new InputResources(context);
                }
            case 4:
                {
                    Context context = (Context) provider.get();
                    return new AnalyticsPreferences(context);
                }
            case 5:
                {
                    MochaIME ime = (MochaIME) provider.get();
                    // Returns the IME's own editor object instead of building one, after
                    // ProvisionChecks has examined it.
                    EditorAccess editor = ime.getEditor();
                    ProvisionChecks.checkProvided(editor);
                    return editor;
                }
            case 6:
                {
                    ContentStore store = (ContentStore) provider.get();
                    return new ContentRepository(store);
                }
            case 7:
                {
                    Context context = (Context) provider.get();
                    return new LocaleSettings(context);
                }
            case 8:
                {
                    Context context = (Context) provider.get();
                    // The themes database file goes in the no-backup files directory, so Android's
                    // automatic backup leaves it out; the path is that directory plus themes.db.
                    DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, ThemesDatabase.class,
                            new File(context.getNoBackupFilesDir(), "themes.db").getPath());
                    // Main-thread queries are enabled, so callers may read themes synchronously
                    // from the UI thread.
                    builder.allowMainThreadQueries = true;
                    return (ThemesDatabase) builder.build();
                }
            case 9:
                {
                    Context context = (Context) provider.get();
                    return new ThemePreferences(context);
                }
            case 10:
                {
                    // The keyboard background styles over the theme repository.
                    return new app.keyboard.styles.ColorBackgroundStyles((app.theme2.ThemeRepository) provider.get());
                }
            case 11:
                {
                    Context context = (Context) provider.get();
                    DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, VibesDB.class, com.bumptech.glide.c_2.A("vibes"));
                    // Unlike the themes database, this builder turns requireMigration off and
                    // allowDestructiveMigrationOnDowngrade on, and leaves allowMainThreadQueries
                    // at its default.
                    builder.requireMigration = false;
                    builder.allowDestructiveMigrationOnDowngrade = true;
                    return (VibesDB) builder.build();
                }
            case 12:
                {
                    Context context = (Context) provider.get();
                    return new VibesCatalog(context);
                }
            case 13:
                {
                    shimmer.PulseAnimator vibesSource = (shimmer.PulseAnimator) provider.get();
                    return new app.emoji.EmojiAnimatorHolder(vibesSource);
                }
            case 14:
                {
                    Context context = (Context) provider.get();
                    return new ContextHolder(context);
                }
            case 15:
                {
                    Context context = (Context) provider.get();
                    return new ShareLauncher(context);
                }
            case 16:
                {
                    KeyboardBackgroundDrawables styles = (KeyboardBackgroundDrawables) provider.get();
                    return new PlaceholderAdapterFactory(styles);
                }
            case 17:
                {
                    Context context = (Context) provider.get();
                    return new GifsCapabilityResolver(context);
                }
            case 18:
                {
                    Context context = (Context) provider.get();
                    return new StickerContentFilter(context);
                }
            case 19:
                {
                    // Index 21 returns a SharedPreferences, so chaining that provider here backs
                    // SettingsStore with the preferences file opened there.
                    SharedPreferences preferences = (SharedPreferences) provider.get();
                    return new SettingsStore(preferences);
                }
            case 20:
                {
                    LiveScoreApiClientFactory factory = (LiveScoreApiClientFactory) provider.get();
                    // The factory's create() runs on every get(), and its result goes straight
                    // into the new repository.
                    return new LiveScoreRepository(factory.create());
                }
            case 21:
                {
                    Context context = (Context) provider.get();
                    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; its name
                    // comes from the helper call, not from a literal.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(com.bumptech.glide.c_2.A("preferences"),
                            0);
                    return sharedPreferences;
                }
            case 22:
                {
                    // The repository wraps the tracker handed out by the source; no extra setup
                    // happens here.
                    UsageTracker tracker = (UsageTracker) provider.get();
                    return new UsageRepository(tracker);
                }
            case 23:
                {
                    Context context = (Context) provider.get();
                    return new AssetLoader(context);
                }
            case 24:
                {
                    // This source must yield the social hub filter styles that case 25 builds.
                    return new app.mivilor.SocialFilterBindings((app.mivilor.SocialFilterStyles) provider.get());
                }
            // Wraps the MiviLor styles into the social filter styles, the exact type that index 24
            // casts its source result to.
            case 25:
                {
                    return new app.mivilor.SocialFilterStyles((app.mivilor.MiviLorStyles) provider.get());
                }
            case 26:
                {
                    Context context = (Context) provider.get();
                    return new SoundPlayer(context);
                }
            case 27:
                {
                    Context context = (Context) provider.get();
                    return new video.player.TwitchVideoPlayer(context);
                }
            case 28:
                {
                    Context context = (Context) provider.get();
                    return new video.player.YouTubePlayerHolder(context);
                }
            // Any id outside 0 to 28, including negatives, builds LinkNavigator.
            default:
                {
                    // Unmatched ids end up here, so the source must still return a Context for
                    // them, or the cast throws ClassCastException.
                    Context context = (Context) provider.get();
                    return new LinkNavigator(context);
                }
        }
    }
}
