/*
 * Static wrappers that forward to one Android or JDK call each: job content-URI triggers, home and
 * lock screen wallpapers, future completion and locale-list comparison. The two wallpaper setters
 * also catch setBitmap's checked IOException and throw it again unchecked through
 * rethrowUnchecked.
 */
package app.nimbus;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.LocaleList;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

public abstract class ApiHelper {
    public static void noOp() {
    }

    // JobInfo content triggers

    public static void setContentTriggerMaxDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentMaxDelay(delayMs);
    }

    public static void addContentTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static JobInfo.TriggerContentUri createContentTrigger(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void setContentTriggerUpdateDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentUpdateDelay(delayMs);
    }

    // WallpaperManager.setBitmap for the home and lock screens

    public static void setHomeScreenWallpaper(WallpaperManager manager, Bitmap bitmap) {
        try {
            // A null crop hint uses the whole bitmap, and FLAG_SYSTEM limits the change to the
            // home screen, so the lock screen keeps its image.
            manager.setBitmap(
                bitmap,
                /* visibleCropHint = */    null,
                /* allowBackup     = */    false,
                WallpaperManager.FLAG_SYSTEM);
        } catch (IOException e) {
            // The IOException leaves unchecked, so callers need no throws clause; the method
            // returns normally only when setBitmap succeeds.
            rethrowUnchecked(e);
        }
    }

    public static void setLockScreenWallpaper(WallpaperManager manager, Bitmap bitmap) {
        try {
            // Same call as the home-screen setter but with FLAG_LOCK, so only the lock screen
            // changes.
            manager.setBitmap(
                bitmap,
                /* visibleCropHint = */    null,
                /* allowBackup     = */    false,
                WallpaperManager.FLAG_LOCK);
        } catch (IOException e) {
            rethrowUnchecked(e);
        }
    }

    // CompletableFuture completion

    public static void completeFuture(CompletableFuture future, Object completion) {
        future.complete(completion);
    }

    public static void completeFutureExceptionally(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    public static boolean localeListEquals(Object a, LocaleList b) {
        // The LocaleList runs the comparison, so a null or non-LocaleList first argument gives
        // false instead of an exception; b must not be null.
        return b.equals(a);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    static private <E extends Throwable> RuntimeException rethrowUnchecked(@SuppressWarnings("TypeParameterUnusedInFormals") Throwable error) throws E {
        // The cast to E is erased at runtime, so the original checked exception is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(e).
        throw (E) error;
    }
}
