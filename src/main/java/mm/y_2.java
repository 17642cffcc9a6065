package mm;

import android.view.View;
import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Top-level library functions merged under one obfuscated name: kotlinx.coroutines' CoroutineScope(context), MainScope,
 * isActive, trySendBlocking and cancelConsumed, Kotlin's closeFinally, kotlin-reflect's createType, Dagger's Preconditions and ViewBindings'
 * findChildViewById; each hands on to the real library.
 */
public final class y_2 {
    /** The sync graph's provider of the sync log (SyncComponentImpl's ioDispatcherProvider, read as SyncLog). */
    public static final ij.a_2<com.qualeren.sdk.sync.SyncLog> s_3 = com.qualeren.sdk.sync.SyncLog::new;

    private y_2() {
    }

    /** CoroutineScope(context): the scope gets a Job when the context has none. */
    public static rm.d_2 b(CoroutineContext context) {
        return coroutines.ScopeFactory.create(context);
    }

    /** MainScope(): a supervisor job on the main dispatcher. */
    public static rm.d_2 c() {
        return new rm.d_2(SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
    }

    public static boolean e0(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static <E> Object Q0(SendChannel<? super E> channel, E element) {
        return ChannelsKt.trySendBlocking(channel, element);
    }

    public static void k(ReceiveChannel<?> channel, Throwable cause) {
        ChannelsKt.cancelConsumed(channel, cause);
    }

    public static void t(Closeable closeable, Throwable cause) {
        coroutines.CloseableUtils.closeFinally(closeable, cause);
    }

    /** Preconditions.checkNotNullFromComponent. */
    public static <T> T p(T value) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(value);
    }

    /** Preconditions.checkNotNullFromProvides. */
    public static <T> T q(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** Preconditions.checkBuilderRequirement, class first. */
    public static <T> void m(Class<T> type, T requirement) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, type);
    }

    /** KClassifiers.createType(classifier, arguments, nullable, annotations): the type whose Java type is the class. */
    public static gk.k1_2 C(kotlin.reflect.KClass<?> classifier, java.util.List<?> arguments, boolean nullable, java.util.List<?> annotations) {
        Class<?> javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(classifier);
        return new gk.k1_2(null, () -> javaClass);
    }

    public static <T extends View> T J(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
