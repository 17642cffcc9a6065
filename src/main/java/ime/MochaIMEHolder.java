package ime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.datepicker.d_2;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.events.di.EventsProviders;
import com.qualeren.sdk.internal.framework.database.AdvertsComponent;
import com.qualeren.sdk.internal.framework.database.ContentComponent;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.search.internal.di.SearchComponent;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.io.Closeable;

import com.qualeren.sdk.ump.di.UmpComponent;
import browser.BrowserComponent;
import components.ProductsComponent;
import components.RepositoryComponent;
import dagger.internal.Preconditions;
import k2.CrashReport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import rm.CoroutineScopeImpl;

/**
 * The keyboard's and the SDK's global holder: the components the program start sets, the running
 * IME, and the small helpers merged into it. The fields are set at start; reading one that was not
 * set gives null, which the callers check.
 */
public class MochaIMEHolder {
    public static FrameworkComponent framework;
    public static RepositoryComponent repository;
    public static AdvertsComponent adverts;
    public static d_2 analyticsComponent;
    public static ContentComponent content;
    public static EventsProviders events;
    public static d_2 gifs;
    public static ProductsComponent productsComponent;
    public static SyncComponent sync;
    public static SearchComponent searchWidget;
    public static BrowserComponent browserComponent;
    public static UmpComponent<com.qualeren.sdk.ump.di.ConsentModule> umpComponent;
    public static CrashReport admobPluginComponent;
    public static ij.a_2 provider;
    /** The running keyboard service; null while none runs. */
    public static MochaIME ime;
    public static Context context;

    protected MochaIMEHolder() {
    }

    public static void setContext(Context value) {
        context = value;
    }

    /** A value that a component hands out must not be null. */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    /** A value that a module provides must not be null. */
    public static <T> T checkProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height) {
        return DrawableKt.toBitmap(drawable, width, height, null);
    }

    /** A scope on the main thread whose children fail on their own (kotlinx' MainScope()). */
    public static CoroutineScopeImpl createScope() {
        return new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    /** MainScope(), as the app graph's provider 2 asks for it. */
    public static CoroutineScopeImpl create() {
        return createScope();
    }

    /** kotlinx' CoroutineScope(context): a scope over the context, with a Job added when it has none. */
    public static CoroutineScopeImpl createScope(CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new CoroutineScopeImpl(context);
    }

    /**
     * Shows the fragment in the fragment container in place of the current one, kept on the back
     * stack when asked. The last argument is the Kotlin default-argument mask of the callers: its bit 4 leaves the
     * back-stack argument to its default, true (the screens opened with mask 6 come back on back).
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack, int mask) {
        if ((mask & 4) != 0) {
            addToBackStack = true;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
