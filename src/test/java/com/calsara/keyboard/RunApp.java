package com.calsara.keyboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import com.calsara.keyboard.features.mainApp.MainAppActivityTest;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's launcher, not a test: starts the app in Robolectric as the manifest names it
 * (the Application, EntryActivity and the activities it leads to, CalsaraIME with its input view bound to an
 * EditText), prints what each screen shows and saves a PNG of each under target/screenshots.
 * Run: mvn -B test -Dtest=RunApp  (or main(), which picks the Application by what the build holds).
 */
@RunWith(standin.DeviceTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RunApp.InputMethodManagerWithShortcuts.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    static final String APP = "com.calsara.keyboard.CalsaraApplication";
    static final String ENTRY = "com.calsara.keyboard.EntryActivity";
    static final String IME = "com.calsara.keyboard.CalsaraIME";
    static final String DEBUG = "com.calsara.keyboard.DebugConfigActivity";
    static final String ACTIVATION = "com.qualeren.keyboard.framework.activation.internal.ActivationActivity";
    /** Prefixes the pictures of a scenario other than the fresh start. */
    static String scenario = "";

    /** Used while CalsaraApplication is not in the build: Robolectric can't create a class that isn't there. */
    @Config(application = Application.class)
    public static class WithoutApplication extends RunApp {
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Class<?> run = present(APP) ? RunApp.class : WithoutApplication.class;
        JUnitCore junit = new JUnitCore();
        junit.addListener(new TextListener(System.out));
        System.exit(junit.run(run).wasSuccessful() ? 0 : 1);
    }

    /** The stand-in servers start before the Application, which starts the SDK's sync. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void start() throws Exception {
        scenario = "";
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName()
                + (present(APP) ? "" : "  (" + APP + " is not in the build yet)"));
        // The manifest's crash-handler provider, made before the process's first Application, wraps the default handler.
        System.out.println("Default crash handler: " + Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
        if (present(ENTRY)) {
            walk(new Intent(app, Class.forName(ENTRY)));
        } else {
            System.out.println(ENTRY + " is not in the build yet: no activity to start");
        }
        // The system runs the jobs that the app's start queued (the SDK's sync refresher, and the syncs it queues).
        standin.LastingJobScheduler.runDueJobs();
        System.out.println("mocha.db rows per table after the app's sync jobs: " + com.qualeren.sdk.sync.SyncWorkerTest.tableRows());
        if (present(IME)) {
            // The keyboard on a text field, once its toolbar's buttons have come back from their background load.
            CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
            View input = CalsaraIMETest.showInWindow(ime);
            System.out.println("CalsaraIME input view: " + input.getClass().getName() + ", toolbar buttons: " + ime.toolbarView.buttonViews.size());
            save(input, "ime");
        } else {
            System.out.println(IME + " is not in the build yet: no keyboard to show");
        }
    }

    /** A push message's link: EntryActivity hands it to the browser. */
    @Test
    public void pushLink() throws Exception {
        scenario = "push-";
        System.out.println("-- a push message with a link");
        walk(new Intent(RuntimeEnvironment.getApplication(), Class.forName(ENTRY)).putExtra("open-url-in-browser", "https://example.com/"));
    }

    /** Once the keyboard is enabled and chosen, EntryActivity leads to the main app. */
    @Test
    public void activated() throws Exception {
        scenario = "activated-";
        System.out.println("-- the keyboard enabled and chosen");
        Application app = RuntimeEnvironment.getApplication();
        enableKeyboard(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, app.getPackageName() + "/" + IME);
        online(app); // so Home's news feed comes from the stand-in server
        walk(new Intent(app, Class.forName(ENTRY)));
    }

    /** A user goes through activation: each step shows, moves on as the user acts (the system's answers set as the user gives them), and its picture is saved. */
    @Test
    public void activationSteps() throws Exception {
        scenario = "activation-";
        System.out.println("-- activation, step by step");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(ACTIVATION).asSubclass(Activity.class)).setup();
        FragmentActivity activity = (FragmentActivity) controller.get();
        for (String button : new String[] {"button", "button", "addButton", "switchButton", "finish_button"}) {
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> steps = activity.getSupportFragmentManager().getFragments();
            Fragment step = steps.get(steps.size() - 1);
            System.out.println("Step: " + step.getClass().getSimpleName() + "; the user taps " + button);
            show(activity, step.getClass().getSimpleName());
            standin.UserTouch.tap(step.requireView().findViewById(app.getResources().getIdentifier(button, "id", app.getPackageName())));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            if (sent != null) System.out.println("  sent: " + sent);
            if (button.equals("addButton")) enableKeyboard(app);
            if (button.equals("switchButton")) Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, app.getPackageName() + "/" + IME);
            controller.pause().resume();
        }
        System.out.println("Activation finished: " + activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started during the steps (settings, activation brought back, permission request)
        }
        Robolectric.buildActivity(Class.forName(ENTRY).asSubclass(Activity.class)).setup();
        System.out.println("EntryActivity now starts: " + MainAppActivityTest.pastDebugConfig(shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
    }

    /** The search widget above the keys on a browser's address field (Nimbus without an ad): quick links, suggestions for "piz", a tapped one among the recent searches. */
    @Test
    public void searchWidget() throws Exception {
        scenario = "search-";
        System.out.println("-- the search widget on a browser's address field");
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        CalsaraIME ime = com.qualeren.sdk.search.MochaSearchWidgetTest.keyboardOn(field);
        View widget = ime.viewAboveKeyboard;
        System.out.println("The field is empty; above the keys: " + widget.getClass().getName());
        printTexts(widget);
        save(ime.inputView, "empty");
        com.qualeren.sdk.search.MochaSearchWidgetTest.type(ime, field, "piz");
        System.out.println("The user types \"piz\":");
        printTexts(widget);
        save(ime.inputView, "piz");
        for (int i = 0; i < 3; i++) ToolbarViewTest.press(com.qualeren.keyboard.inputmethod.keyboard.Keyboard.CODE_DELETE);
        com.qualeren.sdk.search.MochaSearchWidgetTest.type(ime, field, "pronto");
        System.out.println("The user types \"pronto\", a synced brand's name:");
        printTexts(widget);
        save(ime.inputView, "brand");
        // The SDK's QA dumps: its receiver registered as the widget's list attached (the JVM's first widget).
        for (String list : new String[] {"BRANDS", "SUGGESTIONS", "QUICKLINKS"}) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.qualeren.sdk.intent.action.DUMP_" + list));
        }
        settle();
        for (String dump : new String[] {"brands.json", "suggestions.json", "quicklinks.json"}) {
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), dump);
            System.out.println("QA dump " + dump + ": " + (file.exists() ? new String(java.nio.file.Files.readAllBytes(file.toPath())) : "not written"));
        }
        x2.f_2.testLoadError = null;
    }

    /** The keyboard online with the synced client config: the Nimbus ad shows above the toolbar; when Nimbus fails, quick links show. */
    @Test
    public void adAboveKeyboard() throws Exception {
        scenario = "ads-";
        System.out.println("-- the ad above the keyboard");
        Application app = RuntimeEnvironment.getApplication();
        synced();
        online(app);
        enableKeyboard(app);
        for (String error : new String[] {null, "no fill"}) {
            x2.f_2.testLoadError = error;
            InputMethodService ime = Robolectric.buildService(Class.forName(IME).asSubclass(InputMethodService.class)).create().get();
            View input = ime.onCreateInputView();
            startInput(ime, new EditText(app));
            for (int i = 0; i < 40; i++) { // the ad, or the quick links, arrive
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            View above = ((com.qualeren.keyboard.framework.MochaIME) ime).viewAboveToolbar;
            System.out.println("Nimbus " + (error == null ? "answers" : "fails") + "; above the toolbar: " + (above == null ? "nothing" : above.getClass().getName()));
            save(input, error == null ? "nimbus" : "fallback");
            ime.onDestroy();
        }
        x2.f_2.testLoadError = null;
        // The full-screen ad, as the GIF panel's search field starts it at the configured chance; a finger on it goes to the app's analytics, back closes it.
        com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivityTest fullscreen = new com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivityTest();
        Activity ad = fullscreen.start();
        System.out.println("The user opens the GIF panel and taps its search field (" + fullscreen.tries + " times): the app starts " + ad.getClass().getSimpleName());
        show(ad, "fullscreen");
        fullscreen.events.clear();
        standin.UserTouch.tap(com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivityTest.creative(ad.getWindow().getDecorView()));
        com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivityTest.idle();
        for (analytics.AnalyticsEvent event : fullscreen.events) System.out.println("  analytics: " + event.name + " " + event.params);
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            ad.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        System.out.println("  the user presses back: the ad closes: " + ad.isFinishing());
    }

    /** The main app's privacy item while the consent stand-in requires privacy options, and its tap. */
    @Test
    public void privacyItem() throws Exception {
        scenario = "privacy-";
        System.out.println("-- the main app's privacy item");
        com.calsara.keyboard.features.mainApp.MainAppActivity activity = com.calsara.keyboard.features.mainApp.MainAppActivityTest.start();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.MenuItem item = ((androidx.appcompat.widget.Toolbar) activity.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.toolbar))
                .getMenu().findItem(com.redraw.keyboard.theme.newkeyboard2018.R.id.privacy_settings);
        System.out.println("Privacy item \"" + item.getTitle() + "\" shown: " + item.isVisible());
        ViewGroup menu = (ViewGroup) CalsaraIMETest.findView(activity.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.toolbar), androidx.appcompat.widget.ActionMenuView.class);
        standin.UserTouch.tap(menu.getChildAt(menu.getChildCount() - 1)); // the overflow button
        List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(activity.getWindowManager())).getViews();
        standin.UserTouch.tap(CalsaraIMETest.find(windows.get(windows.size() - 1), item.getTitle().toString())); // in the menu's popup
        System.out.println("Its tap showed the consent form; the item shown now: " + item.isVisible());
    }

    /** A sync brings new themes: the new-content worker posts its notice. */
    @Test
    public void newContentNotice() throws Exception {
        scenario = "newcontent-";
        System.out.println("-- new content after a sync");
        new com.calsara.keyboard.features.mainApp.notifications.ContentUpdatesWorkerTest().aSyncThatBringsNewContentPostsTheNotice();
        Context context = ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
        android.app.Notification notice = shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        System.out.println("Notice 2: " + notice.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                + "; picture: " + (notice.extras.get(android.app.Notification.EXTRA_PICTURE) != null) + "; tap: " + shadowOf(notice.contentIntent).getSavedIntent());
    }

    /** The Stickers tab lists the synced packs; a tap opens one, and downloading it broadcasts its progress and ends with a toast. */
    @Test
    public void stickerPacks() throws Exception {
        scenario = "stickers-";
        System.out.println("-- the Stickers tab, a pack and its download");
        com.calsara.keyboard.features.mainApp.MainAppActivity activity = MainAppActivityTest.start();
        standin.LastingJobScheduler.runDueJobs();
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tapTab(activity, tabs.TabType.Stickers);
        androidx.recyclerview.widget.RecyclerView packs = activity.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.recycler_view);
        keyboard.stickers.StickerPacksFragmentTest.await(() -> packs.getAdapter() instanceof keyboard.stickers.StickerPackAdapter && packs.getChildCount() == 2);
        show(activity, "packs");
        standin.UserTouch.tap(packs.getChildAt(0));
        keyboard.stickers.StickerPacksFragmentTest.await(() -> ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.recycler_view)).getAdapter() instanceof app.model.StickerAdapter);
        show(activity, "pack");
        List<?> statuses = keyboard.stickers.StickerPacksFragmentTest.statuses(activity);
        standin.UserTouch.tap(activity.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.download_button));
        keyboard.stickers.StickerPacksFragmentTest.deliverStarts(null); // the system starts the service that the screen asked for
        keyboard.stickers.StickerPacksFragmentTest.await(() -> statuses.stream().anyMatch(status -> status instanceof com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloaded));
        System.out.println("Download broadcasts: " + statuses + "; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The Themes tab lists the synced themes; a tap downloads one, a second opens the picker, which applies it, and the keyboard shows its colours; the Wallpapers page lists a wallpaper, which a tap previews. */
    @Test
    public void themesAndWallpapers() throws Exception {
        scenario = "themes-";
        System.out.println("-- the Themes tab: a theme downloaded and applied, the keyboard in its colours; the Wallpapers page");
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment themes = com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.themesTab();
        show(themes.requireActivity(), "list");
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tap(themes, "kt-ocean");
        keyboard.stickers.StickerPacksFragmentTest.await(() -> !(((com.calsara.keyboard.features.mainApp.themes.themes.ThemeItemViewModel) themes.getThemesAdapter().items.get(com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.position(themes, "kt-ocean"))).theme instanceof app.themes2.DownloadableKeyboardTheme));
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tap(themes, "kt-ocean");
        shadowOf(Looper.getMainLooper()).idle();
        app.themepicker.ThemePickerFragment picker = (app.themepicker.ThemePickerFragment) themes.getChildFragmentManager().findFragmentByTag("theme_picker");
        keyboard.stickers.StickerPacksFragmentTest.await(() -> picker.getPresenter().theme != null);
        save(picker.requireDialog().getWindow().getDecorView(), "picker");
        standin.UserTouch.tap(CalsaraIMETest.find(picker.requireDialog().getWindow().getDecorView(), "Apply"));
        save(CalsaraIMETest.showInWindow(CalsaraIMETest.startOn(new EditText(RuntimeEnvironment.getApplication()))), "ime");
        show(app.viewstate.WallpaperFragmentTest.preview().requireActivity(), "wallpaper");
    }

    /** The toolbar's emoji button opens the emoji panel: a search that finds nothing shows the empty state; one for "smile" lists emojis, and a tap types one. */
    @Test
    public void emojiPanel() throws Exception {
        scenario = "emoji-";
        System.out.println("-- the emoji panel from the keyboard's toolbar");
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        CalsaraIME ime = ToolbarViewTest.keyboardOn(field);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(1)); // KBToolbar.json: the emoji button follows the logo
        settle();
        show(ime, "panel");
        app.emoji.EmojiVibesPresenter emoji = (app.emoji.EmojiVibesPresenter) ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop();
        standin.UserTouch.tap(emoji.screen.getSearchField());
        ToolbarViewTest.type("qx");
        settle();
        System.out.println("The user searches for \"qx\":");
        show(ime, "search-none");
        for (int i = 0; i < 2; i++) ToolbarViewTest.press(com.qualeren.keyboard.inputmethod.keyboard.Keyboard.CODE_DELETE);
        ToolbarViewTest.type("smile");
        settle();
        System.out.println("The user searches for \"smile\":");
        show(ime, "search");
        standin.UserTouch.tap(((ViewGroup) emoji.screen.screenHandler.contentPreviewList.getChildAt(0)).getChildAt(0));
        settle();
        System.out.println("The user taps the first emoji; the field now holds: " + field.getText());
    }

    /** The toolbar's GIFs button opens the GIF panel on a field that takes images: a search lists the sponsored GIF of the ad stand-in and the stand-in's GIFs for the query, and a tap commits one. */
    @Test
    public void gifPanel() throws Exception {
        scenario = "gifs-";
        System.out.println("-- the GIF panel from the keyboard's toolbar, on a field that takes images");
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        EditText field = new androidx.appcompat.widget.AppCompatEditText(app);
        androidx.core.view.ViewCompat.setOnReceiveContentListener(field, new String[] {"image/*"}, RunApp::received);
        CalsaraIME ime = ToolbarViewTest.keyboardOn(field);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(2)); // KBToolbar.json: the GIFs button follows the emoji one
        settle();
        show(ime, "panel");
        app.vibes.GifVibesPresenter gifs = (app.vibes.GifVibesPresenter) ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop();
        standin.UserTouch.tap(gifs.screen.getSearchField());
        ToolbarViewTest.type("cat");
        settle();
        System.out.println("The user searches for \"cat\":");
        show(ime, "search");
        for (Object item : ((androidx.recyclerview.widget.ListAdapter<?, ?>) gifs.screen.screenHandler.contentPreviewList.getAdapter()).getCurrentList()) {
            System.out.println("  listed: " + ((vibes.VibeItem) item).getDescription() + " " + ((vibes.VibeItem) item).getVibe().getId());
        }
        standin.UserTouch.tap(gifs.screen.screenHandler.contentPreviewList.findViewHolderForAdapterPosition(1).itemView);
        settle();
    }

    /** The toolbar's stickers button: a plain-text field gets the code's refusal; a field that takes images gets the stickers panel, and a tap commits a sticker. */
    @Test
    public void stickersPanel() throws Exception {
        scenario = "stickers-";
        System.out.println("-- the stickers panel from the keyboard's toolbar");
        Application app = RuntimeEnvironment.getApplication();
        synced(); // the synced sticker packs
        CalsaraIME ime = ToolbarViewTest.keyboardOn(new EditText(app));
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(3)); // KBToolbar.json: the stickers button follows the GIFs one
        settle();
        System.out.println("On a plain-text field: panel " + ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop()
                + ", message: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        EditText field = new androidx.appcompat.widget.AppCompatEditText(app);
        androidx.core.view.ViewCompat.setOnReceiveContentListener(field, new String[] {"image/png", "image/webp"}, RunApp::received);
        ime = ToolbarViewTest.keyboardOn(field);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(3));
        settle();
        System.out.println("On a field that takes images: panel " + ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop());
        show(ime, "panel");
        View stickers = ((com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickersVibe) ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop()).screen.screenHandler.getBinding().vibes;
        standin.UserTouch.tap(((ViewGroup) stickers).getChildAt(((ViewGroup) stickers).getChildCount() - 1)); // Happy cat: the stand-in has no image for the other
        settle();
    }

    /** A field's receive-content listener: prints what the keyboard committed into it. */
    static androidx.core.view.ContentInfoCompat received(View view, androidx.core.view.ContentInfoCompat payload) {
        System.out.println("  Committed into the field: " + payload.getClip().getDescription().getMimeType(0) + " " + payload.getClip().getItemAt(0).getUri());
        return null;
    }

    /** Prints the texts of the keyboard's input view, once its window has laid it out, and saves its picture. */
    static void show(CalsaraIME ime, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        printTexts(ime.inputView);
        save(ime.inputView, name);
    }

    /** What the keyboard loads in the background arrives on the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The keyboard's live score button: the stand-in's fixtures with their competitions, then a goal pushed on the socket. */
    @Test
    public void liveScore() throws Exception {
        scenario = "livescore-";
        System.out.println("-- the keyboard's live score button");
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        View input = CalsaraIMETest.showInWindow(ime);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(7));
        List<String> shown = CalsaraIMETest.textsOnceShown(input, texts -> texts.contains("Westfield Rovers"));
        printTexts(input);
        save(input, "fixtures");
        ((standin.LiveScoreRoute) standin.StandInServer.start().route("sports-api.example")).goal(9003, false, "J. Moss");
        System.out.println("  the stand-in pushes a goal for Westfield Rovers");
        CalsaraIMETest.textsOnceShown(input, texts -> !texts.isEmpty() && !texts.equals(shown));
        printTexts(input);
        save(input, "goal");
    }

    /** The keyboard's social hub button: the stand-in's feed with the Nimbus stand-in's ads at the configured slots, then its YouTube filter. */
    @Test
    public void socialHub() throws Exception {
        scenario = "hub-";
        System.out.println("-- the keyboard's social hub button, with the client config's ad slots (social_hub)");
        synced();
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        View input = CalsaraIMETest.showInWindow(ime);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(8));
        CalsaraIMETest.textsOnceShown(input, texts -> texts.toString().contains("Ad nimbus-ad-social-hub"));
        printTexts(input);
        save(input, "feed");
        app.mivilor.MiviLorPresenter presenter = (app.mivilor.MiviLorPresenter) ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop();
        standin.UserTouch.tap(((androidx.recyclerview.widget.RecyclerView) presenter.presenterView.lazyRecyclerView.getValue()).findViewHolderForAdapterPosition(4).itemView);
        System.out.println("  the user picks the YouTube filter");
        CalsaraIMETest.textsOnceShown(input, texts -> texts.contains("How to make your own keyboard theme"));
        printTexts(input);
        save(input, "youtube");
    }

    /** On a small phone the toolbar keeps its last buttons behind a "more" button: its screen; then the brand logo's page in the keyboard's browser. */
    @Test
    @Config(qualifiers = "w200dp-h640dp-xhdpi")
    public void toolbarScreens() throws Exception {
        scenario = "toolbar-";
        System.out.println("-- the toolbar's more screen, and the keyboard's browser");
        synced();
        Application app = RuntimeEnvironment.getApplication();
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        View input = CalsaraIMETest.showInWindow(ime);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(ime.toolbarView.buttonViews.size() - 1));
        settle();
        printTexts(input);
        save(input, "more");
        ime = CalsaraIMETest.startOn(new EditText(app));
        input = CalsaraIMETest.showInWindow(ime);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(0)); // KBToolbar.json lists the logo first
        settle();
        save(input, "browser");
    }

    /** The data consent screen, as the main app starts it while the client config asks for consent. */
    @Test
    public void dataConsent() throws Exception {
        scenario = "consent-";
        System.out.println("-- the data consent screen");
        show(Robolectric.buildActivity(com.qualeren.keyboard.framework.activation.internal.collectData.CollectDataActivity.class).setup().get());
    }

    /** The AI text button of the strip: the tooltip bar, spellcheck of "teh cat" by the stand-in, translate; the toolbar's chat, typed on the keys. */
    @Test
    public void aiText() throws Exception {
        scenario = "ai-";
        System.out.println("-- the suggestion strip's AI text button, once \"teh cat\" is typed on the keys");
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        EditText field = new EditText(app);
        CalsaraIME ime = ToolbarViewTest.keyboardOn(field);
        View input = ime.inputView;
        com.qualeren.sdk.search.MochaSearchWidgetTest.type(ime, field, "teh cat"); // the strip shows as the user types
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        standin.UserTouch.tap(ime.toolbarView.getSuggestionsView().getChildAt(1));
        View bar = ime.toolbarView.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.jalbedor_text_tooltip_toolbar);
        standin.UserTouch.tap(bar.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.spellcheck_text));
        System.out.println("  the user taps Spellcheck");
        CalsaraIMETest.textsOnceShown(input, texts -> texts.contains("the cat"));
        printTexts(input);
        save(input, "spellcheck");
        ai.tooltip.TooltipPresenterTest.paste(input, "the cat");
        System.out.println("  the user taps its answer's Paste; the field holds: " + field.getText());
        standin.UserTouch.tap(ime.toolbarView.getSuggestionsView().getChildAt(1));
        standin.UserTouch.tap(bar.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.translate_text));
        CalsaraIMETest.textsOnceShown(input, texts -> texts.contains("Albanian"));
        standin.UserTouch.tap((View) CalsaraIMETest.find(input, "Albanian").getParent());
        System.out.println("  the user taps Translate and picks Albanian in its menu; the answer shows: " + CalsaraIMETest.textsOnceShown(input, texts -> texts.contains("[ALBANIAN] the cat")).stream().filter(t -> t.startsWith("[")).findFirst().orElse("nothing"));
        save(input, "translate");
        ai.tooltip.TooltipPresenterTest.paste(input, "[ALBANIAN] the cat");
        System.out.println("  the user taps its Paste; the field holds: " + field.getText());
        ime = ToolbarViewTest.keyboardOn(new EditText(app)); // on an empty field the toolbar shows its buttons
        View chatInput = ime.inputView;
        Thread.sleep(1000); // a user's pace: the chat sends a request as it opens (its field stays hidden while refused) and takes two a second
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(6));
        app.recompose.ChatScreenPresenter chat = (app.recompose.ChatScreenPresenter) ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop();
        String title = app.getString(com.redraw.keyboard.theme.newkeyboard2018.R.string.jalbedor_text_welcome_title);
        CalsaraIMETest.textsOnceShown(chatInput, texts -> texts.contains(title));
        standin.UserTouch.tap((View) chat.binding.inputField);
        ToolbarViewTest.type("teh dog");
        Thread.sleep(1000); // a user's pace: the chat takes two requests a second
        ToolbarViewTest.press(com.qualeren.keyboard.inputmethod.keyboard.Keyboard.CODE_ENTER);
        System.out.println("  the user taps the toolbar's AI button, types \"teh dog\" in the chat and sends it with the action key");
        CalsaraIMETest.textsOnceShown(chatInput, texts -> texts.contains("the dog"));
        printTexts(chatInput);
        View list = (View) chat.binding.list;
        for (int i = 0; i < 20 && !(wholeShown(list, "teh dog") && wholeShown(list, "the dog")); i++) { // the user drags the list down, a little at a time, to the message
            standin.UserTouch.drag(list, 0.3f, 0.5f);
        }
        System.out.println("  the user drags the chat down to the message and its reply");
        save(chatInput, "chat");
        // Clear shows once the list is dragged open; it can't be here: the list is capped at its container's height
        // less 48dp, and the keyboard's container wraps the toolbar and the panel (README).
    }

    static boolean wholeShown(View in, String text) {
        View view = CalsaraIMETest.find(in, text);
        android.graphics.Rect shown = new android.graphics.Rect();
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** Starts the entry intent and follows the activities that each screen starts, showing each. */
    static void walk(Intent entry) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(entry.getComponent().getClassName()).asSubclass(Activity.class), entry).setup().get();
        show(activity);
        for (int step = 0; step < 4; step++) {
            if (activity.getClass().getName().equals(DEBUG)) {
                // A debug run: choose the default test variant, which is saved and restarts the entry screen.
                standin.UserTouch.tap(CalsaraIMETest.find(activity.getWindow().getDecorView(), "control (default)"));
                System.out.println("  chose control (default): saved install_variant="
                        + activity.getSharedPreferences("InstallVariant", 0).getString("install_variant", "")
                        + ", which restarts EntryActivity");
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                if (next != null) System.out.println(activity.getClass().getSimpleName() + " sent: " + next);
                break;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            for (int i = 0; i < 40; i++) { // what the screen loads in the background (the news feed) arrives
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(activity);
        }
    }

    /** Robolectric's input method manager, answering the shortcut query (no shortcut keyboards) that its own version leaves to a missing system service. */
    @Implements(InputMethodManager.class)
    public static class InputMethodManagerWithShortcuts extends ShadowInputMethodManager {
        @Implementation
        protected Map<InputMethodInfo, List<InputMethodSubtype>> getShortcutInputMethodsAndSubtypes() {
            return new HashMap<>();
        }

        @Implementation
        protected void showInputMethodPicker() {
            System.out.println("  the system's input-method picker shows");
        }
    }

    /**
     * The app opened once, as a user opens it (EntryActivity; in a debug build, past DebugConfigActivity's default
     * variant, since the app starts its SDK only then), and the jobs that its start queued, run as the system runs them.
     */
    public static void synced() throws Exception {
        Robolectric.buildActivity(EntryActivity.class).setup();
        MainAppActivityTest.pastDebugConfig(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        standin.LastingJobScheduler.runDueJobs();
    }

    /** The device online: the connectivity checks find a network with internet. */
    public static void online(Application app) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Starts input on the field as the system does: the IME gets the field's connection and editor info, then shows its input view. */
    public static void startInput(InputMethodService ime, EditText field) {
        EditorInfo info = new EditorInfo();
        info.packageName = field.getContext().getPackageName();
        InputConnection connection = field.onCreateInputConnection(info);
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        ime.onStartInputView(info, false);
    }

    /** The device's state once activation is done: the keyboard is listed and enabled, as its manifest entry declares it. */
    public static void enableKeyboard(Application app) throws Exception {
        Intent intent = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<InputMethodInfo> imes = new ArrayList<>();
        for (ResolveInfo service : app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA)) {
            imes.add(new InputMethodInfo(app, service));
        }
        InputMethodManager manager = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(manager).setInputMethodInfoList(imes);
        shadowOf(manager).setEnabledInputMethodInfoList(imes);
    }

    static boolean present(String name) {
        try {
            Class.forName(name, false, RunApp.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    static void show(Activity activity) throws IOException {
        System.out.println("Screen: " + activity.getClass().getName());
        show(activity, activity.getClass().getSimpleName());
    }

    static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        save(root, name);
    }

    public static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    static void save(View view, String name) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + scenario + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }
}
