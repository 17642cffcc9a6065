package wi;

/** Kotlin's Intrinsics and LazyKt under an obfuscated name (and kotlin-reflect's getName, K); hands on to kotlin.jvm.internal.Intrinsics and kotlin.LazyKt. */
public class q_2 extends util.Intrinsics {
    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Stores the server environment chosen on the debug screen. */
    public static void q0(android.content.Context context, db.ServerEnvironment environment) {
        context.getSharedPreferences("debug_config", android.content.Context.MODE_PRIVATE).edit()
                .putString("server_environment", environment.name).commit();
    }

    /** WorkManager's WorkTypeConverters.stateToInt: a work state as stored in the workspec table. */
    public static int r0(androidx.work.WorkInfo.State state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(state);
    }

    public static jj.g_2 a0(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new jj.n_2(mode, initializer);
    }

    /** kotlinx.coroutines' CoroutineContext.cancelChildren(): the scope stays usable (VibesSyncObserver's onStop, a reopened social hub). */
    public static void k(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.cancelChildren(context, null);
    }

    /** kotlin-reflect's NameResolver.getName: the name at an index of the class's string table. */
    public static kl.f_2 K(hl.f_2 nameResolver, int index) {
        return kl.f_2.g(nameResolver.a(index));
    }

    /** A resource drawable drawn into a bitmap with its corners rounded by the given radius. */
    public static android.graphics.drawable.Drawable m0(float cornerRadius, int drawableId, android.content.res.Resources res) {
        android.graphics.drawable.Drawable source = androidx.core.content.res.ResourcesCompat.getDrawable(res, drawableId, null);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(source.getIntrinsicWidth(), source.getIntrinsicHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        source.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        source.draw(new android.graphics.Canvas(bitmap));
        androidx.core.graphics.drawable.RoundedBitmapDrawable rounded = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, bitmap);
        rounded.setCornerRadius(cornerRadius);
        return rounded;
    }
}
