/*
 * One object stands in for many small callbacks. It implements several callback interfaces, and
 * taskId chooses the branch in the methods that switch on it. target and argument carry the
 * receiver and the captured value, and each branch casts them to its own types. runBackgroundTask
 * covers wallpaper setting, emoji database loading, recent-emoji recording and emoji commits,
 * while execute covers event deletion and dropped-event logging. The other methods ignore taskId
 * and rely only on the types of target and argument, so a caller must match the id, the method it
 * triggers and the objects it passes, or a cast fails at run time.
 */
package app.dispatch;

import text.Strings;
import nullability.TypeAndDefaults;
import types.ValueReceiver;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.callback.CallbackResult;
import app.callback.ResultCallback;
import app.core.model.ImeEditorConnection;
import app.emoji.Emoji;
import app.emoji.EmojiDependencies;
import app.emoji.EmojiRepository;
import app.emoji.EmojiSearchDatabaseManager;
import app.keyboard.KeyboardSessionTracker;
import app.nimbus.ApiHelper;
import app.scheduling.DownloadSession;
import app.scheduling.DroppedEventEntry;
import app.wallpaper.DownloadStatus;
import app.wallpaper.WallpaperController;

import ui.DimensionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.internal.framework.database.JsonOptions;

import emoji.recents.EmojiRecord;
import emoji.recents.RecentEmojiDao;

import analytics.KeyboardAnalytics;

import k.SharedSqliteStatement;

import text.StringUtilsKt;

import network.connectivity.ConnectivityObserver;

import sinks.ValueSink;

import emitters.Editor;

import persistence.RoomDatabase;

import stickers.ListItemViewHolder;
import stickers.StickerPacksViewModel;
import stickers.ViewModelFactory;

import util.Intrinsics;

import vibes.ContextHolder;

import storage.EventStore;

import rx.ExpandedButtonScreenState;

import androidx.sqlite.db.SupportSQLiteStatement;

import sessions.ProgressStatus;
import sessions.TypingSessionAnalytics;

import actions.ServiceAction;

import telemetry.PayloadReason;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskDispatcher implements ExpandedButtonScreenState, StickerPacksViewModel, ListItemViewHolder, ResultCallback, Continuation, ProgressStatus, TypingSessionAnalytics, ServiceAction {
    /**
     * Selects the branch in runBackgroundTask, execute and invoke. Any id without its own case
     * falls to the default branch of that method.
     */
    public final int taskId;
    /**
     * Usually the outer object that the callback works on. Each method casts it to the type it
     * needs.
     */
    public final Object target;
    /**
     * The captured value the callback uses, cast per branch in the same way as target.
     */
    public final Object argument;

    public TaskDispatcher(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onRequest(Object value, ViewModelFactory factory) {
        DimensionUtils utils = (DimensionUtils) target;
        Strings.check(value);
        new JsonOptions(factory, utils.options);
        throw null;
    }

    /**
     * Downloads the vibe's URL through Glide and blocks on future.get until the file is ready. It
     * copies the file into a vibes folder under the cache directory and hands the editor a content
     * URI from the package's vibes FileProvider authority. Any failure, including a missing
     * download or folder, goes to editor.onError.
     */
    @Override
    public final void cacheAndShareVibe(Editor editor) {
        ContextHolder holder = (ContextHolder) target;
        Vibe.Creative format = (Vibe.Creative) argument;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Context context = holder.context;
        Intrinsics.checkNotNullParameter(format, "$format");
        try {
            RequestManager manager = Glide.with(context);
            RequestBuilder<File> builder = manager.downloadOnly().load(format.getUrl());
            FutureTarget<File> future = builder.submit();
            File file = future.get();
            if (file == null) {
                throw new RuntimeException("Glide file not found");
            }
            File cacheDir = new File(context.getCacheDir(), "com.qualeren.keyboard.vibes");
            // An existing folder is reused. If the folder is missing and cannot be created, the
            // task aborts with an error sent to the editor.
            if (!cacheDir.exists() && !cacheDir.mkdir()) {
                throw new RuntimeException("Unable to create cache directory");
            }
            // The cached name is the downloaded file's name plus the part of the MIME type after
            // the last slash. For example, a download named abc with type image/gif becomes
            // abc.gif.
            String extension = StringUtilsKt.substringAfterLast(format.getType(), "/");
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            String separator = File.separator;
            Intrinsics.checkNotNullExpressionValue(separator, "separator");
            String fileName = StringUtilsKt.substringAfterLast(path, separator) + "." + extension;
            File cachedFile = new File(cacheDir, fileName);
            // Copy the downloaded file into the shared cache directory once
            cached: {
                // If a file of this name is already cached, it is shared without copying, even if
                // the new download differs.
                if (!cachedFile.exists()) {
                    FileChannel output = null;
                    AbstractInterruptibleChannel outputAlias = null;
                    Throwable pending;
                    copy: {
                        FileChannel input;
                        try {
                            input = new FileInputStream(file).getChannel();
                        } catch (Throwable failure) {
                            pending = failure;
                            break copy;
                        }
                        // If opening the output or the transfer fails, the failure is kept and the
                        // channels opened so far are closed before it is rethrown. A failure while
                        // opening the input leaves nothing to close.
                        try {
                            output = new FileOutputStream(cachedFile).getChannel();
                            output.transferFrom(input, 0L, input.size());
                        } catch (Throwable failure) {
                            pending = failure;
                            outputAlias = output;
                            output = input;
                            break copy;
                        }
                        input.close();
                        output.close();
                        break cached;
                    }
                    if (output != null) {
                        output.close();
                    }
                    if (outputAlias != null) {
                        outputAlias.close();
                    }
                    // Rethrown into the outer catch, which reports it to the editor.
                    throw pending;
                }
            }
            editor.onSuccess(FileProvider.getUriForFile(context, context.getPackageName() + ".vibes", cachedFile));
        } catch (Throwable error) {
            editor.onError(error);
        }
    }

    /**
     * Each branch reports through editor.onComplete or editor.onError. Ids other than 14, 15 and
     * 16 commit an emoji.
     */
    @Override
    public final void runBackgroundTask(Editor editor) {
        int kind = taskId;
        Object argumentValue = argument;
        Object targetValue = target;
        switch (kind) {
            case 14:
                {
                    WallpaperController controller = (WallpaperController) targetValue;
                    DownloadStatus status = (DownloadStatus) argumentValue;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(status, "$flag");
                    // Only IOException is reported to the editor here. Any other exception thrown
                    // in this block leaves the method.
                    try {
                        String url = controller.wallpaperUrl;
                        // wallpaperUrl must be set before this task runs. A null value throws an
                        // uninitialized-property error, which is not an IOException.
                        if (url == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wallpaperUrl");
                            throw null;
                        }
                        Bitmap bitmap;
                        // The stream is closed after decoding. decodeStream returns null for data
                        // it cannot decode, and checkNotNull then throws.
                        try (InputStream stream = new URL(url).openStream()) {
                            bitmap = BitmapFactory.decodeStream(stream);
                        }
                        Intrinsics.checkNotNull(bitmap);
                        int sdk = Build.VERSION.SDK_INT;
                        WallpaperManager manager = controller.wallpaperManager;
                        // From SDK 24 the status picks the target: ordinal 0 sets the home screen,
                        // 1 the lock screen and 2 both. Any other ordinal sets nothing but still
                        // completes. Older versions set the bitmap without looking at the status.
                        if (sdk >= 24) {
                            int ordinal = status.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        ApiHelper.setHomeScreenWallpaper(manager, bitmap);
                                        ApiHelper.setLockScreenWallpaper(manager, bitmap);
                                    }
                                } else {
                                    ApiHelper.setLockScreenWallpaper(manager, bitmap);
                                }
                            } else {
                                ApiHelper.setHomeScreenWallpaper(manager, bitmap);
                            }
                        } else {
                            manager.setBitmap(bitmap);
                        }
                        editor.onComplete();
                    } catch (IOException error) {
                        editor.onError(error);
                    }
                    return;
                }
            case 15:
                {
                    List locales = (List) targetValue;
                    EmojiSearchDatabaseManager provider = (EmojiSearchDatabaseManager) argumentValue;
                    Intrinsics.checkNotNullParameter(locales, "$locales");
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    try {
                        // Databases load in list order. The first failure skips the remaining
                        // locales and is reported.
                        for (Locale locale : (List<Locale>) locales) {
                            String tag = locale.toLanguageTag();
                            Intrinsics.checkNotNullExpressionValue(tag, "toLanguageTag(...)");
                            provider.loadDatabase(tag);
                        }
                        editor.onComplete();
                    } catch (Throwable error) {
                        editor.onError(error);
                    }
                    return;
                }
            case 16:
                {
                    // Records the emoji as recent. When the table then holds more than 100 rows,
                    // the branch runs the prepared delete statement: a count of 101 triggers it,
                    // and a count of 100 does not.
                    EmojiRepository repository = (EmojiRepository) targetValue;
                    Emoji emoji = (Emoji) argumentValue;
                    List categories = EmojiRepository.categories;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    RecentEmojiDao dao = repository.recentStore;
                    Intrinsics.checkNotNullParameter(emoji, "$emoji");
                    Throwable failure;
                    done: {
                        SharedSqliteStatement deleteStatement;
                        SupportSQLiteStatement statement;
                        Throwable deferred;
                        sync: {
                            RoomDatabase db1;
                            try {
                                String label = emoji.label;
                                long currentTimeMillis = System.currentTimeMillis();
                                EmojiRecord record = new EmojiRecord(label, label, currentTimeMillis);
                                RoomDatabase database = dao.__db;
                                // Room's check throws on the main thread. The insert commits in
                                // its own transaction before the count is read.
                                database.assertNotMainThread();
                                database.beginTransaction();
                                try {
                                    dao.__insertionAdapterOfRecentEmojiRecord.insert(record);
                                    database.setTransactionSuccessful();
                                } finally {
                                    database.endTransaction();
                                }
                                // Trim the recents table once it holds more than 100 entries
                                if (dao.countRecentEmojis() <= 100) {
                                    break done;
                                }
                                db1 = dao.__db;
                                db1.assertNotMainThread();
                                deleteStatement = dao.__preparedStmtOfDeleteEmoji;
                                // The acquired statement must be released on every later path, and
                                // the labeled blocks below route each outcome through release.
                                statement = deleteStatement.acquire();
                                try {
                                    db1.beginTransaction();
                                } catch (Throwable cause) {
                                    deferred = cause;
                                    break sync;
                                }
                            } catch (Throwable cause) {
                                failure = cause;
                                editor.onError(failure);
                                return;
                            }
                            // If the delete fails, the transaction ends without being marked
                            // successful, so it rolls back. The error is then carried to the
                            // release below.
                            try {
                                statement.executeUpdateDelete();
                                db1.setTransactionSuccessful();
                            } catch (Throwable cause) {
                                try {
                                    db1.endTransaction();
                                    throw cause;
                                } catch (Throwable nested) {
                                    deferred = nested;
                                    break sync;
                                }
                            }
                            try {
                                db1.endTransaction();
                            } catch (Throwable cause) {
                                deferred = cause;
                                break sync;
                            }
                            try {
                                deleteStatement.release(statement);
                                break done;
                            } catch (Throwable cause) {
                                failure = cause;
                                editor.onError(failure);
                                return;
                            }
                        }
                        // Release runs before the deferred error is rethrown. If release itself
                        // throws, that error replaces the deferred one.
                        try {
                            deleteStatement.release(statement);
                            throw deferred;
                        } catch (Throwable cause) {
                            failure = cause;
                            editor.onError(failure);
                            return;
                        }
                    }
                    // An exception thrown by onComplete is sent to onError.
                    try {
                        editor.onComplete();
                        return;
                    } catch (Throwable deferred2) {
                        failure = deferred2;
                    }
                    editor.onError(failure);
                    return;
                }
            default:
                {
                    // Counts the emoji both as an emoji and as a word in the session analytics,
                    // then commits its text through the editor connection. analytics must be a
                    // KeyboardSessionTracker and the editor an ImeEditorConnection.
                    EmojiDependencies dependencies = (EmojiDependencies) targetValue;
                    String emoji = (String) argumentValue;
                    Intrinsics.checkNotNullParameter(dependencies, "this$0");
                    KeyboardAnalytics analytics = dependencies.keyboardAnalytics;
                    Intrinsics.checkNotNullParameter(emoji, "$emoji");
                    try {
                        ((KeyboardSessionTracker) analytics).countEvent("emoji_count");
                        ((KeyboardSessionTracker) analytics).countEvent("word_count");
                        ((ImeEditorConnection) dependencies.editor).commitText(emoji);
                        editor.onComplete();
                    } catch (Throwable error) {
                        editor.onError(error);
                    }
                    return;
                }
        }
    }

    /**
     * Both branches return null. Id 1 deletes events, and any other id logs dropped events.
     */
    @Override
    public final Object execute() {
        int kind = taskId;
        Object argumentValue = argument;
        Object targetValue = target;
        switch (kind) {
            case 1:
                {
                    DownloadSession session = (DownloadSession) targetValue;
                    Iterable ids = (Iterable) argumentValue;
                    EventStore store = (EventStore) session.store;
                    store.getClass();
                    // An empty id collection skips the statement, so no DELETE is built with an
                    // empty id list.
                    if (ids.iterator().hasNext()) {
                        // The ids are spliced into the SQL text by toIdList, not bound as
                        // arguments.
                        String query = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
                        store.getDatabase().compileStatement(query).execute();
                    }
                    return null;
                }
            default:
                {
                    DownloadSession session = (DownloadSession) targetValue;
                    Map map = (Map) argumentValue;
                    session.getClass();
                    // Each entry becomes one dropped-event record in fallbackStore, with the
                    // entry's count and the INVALID_PAYLOD reason. Values must be Integer and are
                    // widened to long, so key x with value 3 gives a record of count 3.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        long count = ((Integer) entry.getValue()).intValue();
                        PayloadReason reason = PayloadReason.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        EventStore fallback = (EventStore) session.fallbackStore;
                        fallback.getClass();
                        fallback.record(new DroppedEventEntry(key, count, reason));
                    }
                    return null;
                }
        }
    }

    /**
     * Forwards the same result to target and then to argument. If the first throws, the second is
     * not called.
     */
    @Override
    public final void onResult(CallbackResult editor) {
        ResultCallback first = (ResultCallback) target;
        ResultCallback second = (ResultCallback) argument;
        first.onResult(editor);
        second.onResult(editor);
    }

    /**
     * Only id 3 does work here: it hands the constructor's type parameter and the sink to the
     * received value.
     */
    @Override
    public final void invoke(Object value) {
        switch (taskId) {
            case 3:
                {
                    TypeAndDefaults constructor = (TypeAndDefaults) target;
                    ValueSink sink = (ValueSink) argument;
                    ((ValueReceiver) value).receive(constructor.typeParameter, sink);
                    return;
                }
            case 4:
                Strings.check(value);
                throw null;
            case 6:
                Strings.check(value);
                throw null;
            case 7:
                Strings.check(value);
                throw null;
            case 8:
                Strings.check(value);
                throw null;
            case 9:
                Strings.check(value);
                throw null;
            case 10:
                Strings.check(value);
                throw null;
            default:
                Strings.check(value);
                throw null;
        }
    }

    /**
     * Drops one subscriber, and only the call that brings the count to exactly zero unregisters
     * the network callback. For example, with 2 subscribers the second run unregisters. A count
     * already below zero never returns to zero, so the callback is not unregistered twice.
     */
    @Override
    public final void run() {
        AtomicInteger subscribers = (AtomicInteger) target;
        ConnectivityObserver observer = (ConnectivityObserver) argument;
        Intrinsics.checkNotNullParameter(subscribers, "$subscribers");
        Intrinsics.checkNotNullParameter(observer, "$trackable");
        // The last subscriber leaving stops the network callback
        if (subscribers.decrementAndGet() == 0) {
            observer.connectivityManager.unregisterNetworkCallback(observer.networkCallback);
        }
    }

    /**
     * Removes argument's key through store.b while holding the store's monitor, so the removal is
     * serialized with other code that locks the same store. The task is passed through unchanged
     * as the continuation result.
     */
    @Override
    public final Object then(Task task) {
        com.google.firebase.messaging.t_2 store = (com.google.firebase.messaging.t_2) target;
        String key = (String) argument;
        synchronized (store) {
            store.b.remove(key);
            return task;
        }
    }
}
