/*
 * Runs one of five unrelated jobs chosen by taskType, and each job casts the four untyped argument
 * slots to the types it needs. Type 0 cancels a work item on every scheduler and then schedules
 * again. Type 1 hands an event to a named transport backend and completes a task source. Type 2
 * forwards a sync request to a handler. Type 3 shows a tooltip anchored on the space key and
 * records that in preferences. Any other value runs a diff sync that fetches changes, writes them
 * to the database and updates sync state, and any throwable leaves run() unchanged.
 */
package app.work.scheduling;

import android.content.SharedPreferences;
import android.graphics.Rect;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import sa.SyncHelper;
import app.core.model.TooltipPreferences;
import app.layout2.SizeCallback;
import okhttp3.ResponseBody;

import backends.TransportBackend;
import callbacks.Callback1;
import callbacks.ClickAction;
import collections.CollectionSorts;

import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.AdvertDao;
import com.qualeren.sdk.sync.DiffParser;
import com.qualeren.sdk.sync.SyncLog;
import com.qualeren.sdk.sync.SyncTask;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import encoders.BackendEncoder;
import io.Closeables;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import locking.ExecutorHolder;
import requests.SyncCallback;
import requests.SyncHandler;
import requests.SyncRequest;
import requests.SyncResult;
import retrofit2.Call;
import retrofit2.Response;
import runtime.ScheduleRunnable;
import runtime.TransportRuntime;
import storage.SerialExecutor;
import okio.BufferedSource;
import tasks.TaskCompletionSource;
import transport.EventData;
import transport.TransportContext;
import tooltip.TooltipKt;
import util.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the job in run(): 0 to 3 pick a fixed case, and every other value, negatives
     * included, runs the diff sync.
     */
    public final int taskType;
    /**
     * The four slots carry different types for each taskType, and the casts in run() assume each
     * slot holds the type its case expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * taskType comes last in the argument list even though it is the first field assigned.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        try {
        switch (this.taskType) {

            case 0:
                List<Scheduler> schedulers = (List<Scheduler>) this.first;
                WorkGenerationalId executionContext = (WorkGenerationalId) this.second;
                androidx.work.Configuration configuration = (androidx.work.Configuration) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;

                // Every scheduler cancels the spec id before the shared configuration and database
                // are used to schedule eligible work again.
                for (Scheduler scheduler : schedulers) {
                    scheduler.cancel(executionContext.getWorkSpecId());
                }
                Schedulers.schedule(configuration, workDatabase, schedulers);
            break;

            case 1:
                TransportRuntime transportRuntime = (TransportRuntime) first;
                TransportContext transportContext = (TransportContext) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                EventData eventData = (EventData) fourth;

                // getClass() acts only as a null check: a null runtime throws NullPointerException
                // here, before the inner try, so the task source is not completed and the error
                // leaves run().
                transportRuntime.getClass();
                final Logger logger = TransportRuntime.LOGGER;
                try {
                    // Backends are looked up by the context's name, and an unknown name completes
                    // the task source with IllegalArgumentException instead of throwing.
                    TransportBackend transportBackend = transportRuntime.backends.get(transportContext.backendName);
                    if (transportBackend == null) {
                        String errorMessage = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.backendName});
                        logger.warning(errorMessage);
                        taskCompletionSource.complete(new IllegalArgumentException(errorMessage));
                    } else {
                        EventData decoratedEvent = ((BackendEncoder) transportBackend).decorate(eventData);
                        ExecutorHolder executorHolder = (ExecutorHolder) transportRuntime.executor;
                        // The decorated event, not the original, is what gets scheduled; it runs
                        // inside the executor's critical section, and the task source completes
                        // with null only after runCriticalSection returns.
                        ScheduleRunnable ScheduleRunnable = new ScheduleRunnable(0, transportRuntime, transportContext, decoratedEvent);
                        ((SerialExecutor) executorHolder).runCriticalSection(ScheduleRunnable);
                        taskCompletionSource.complete(null);
                    }
                } catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                    taskCompletionSource.complete(exception);
                }
                break;

            case 2:
                SyncRequest model = (SyncRequest) first;
                SyncHandler handler = (SyncHandler) second;
                SyncCallback response = (SyncCallback) third;
                SyncResult callback = (SyncResult) fourth;

                // Only the request id is taken from the request; the callback and result objects
                // are passed through as given.
                handler.dispatch(model.requestId, response, callback);
                break;

            case 3:
                Callback1 showTooltip = (Callback1) first;
                TooltipPreferences tooltipPreferences = (TooltipPreferences) second;
                KeyboardView keyboardView = (KeyboardView) third;
                ClickAction hideTooltip = (ClickAction) fourth;

                Intrinsics.checkNotNullParameter((Object) showTooltip, "$showTooltip");
                Intrinsics.checkNotNullParameter((Object) tooltipPreferences, "this$0");
                Intrinsics.checkNotNullParameter((Object) keyboardView, "$keyboardView");
                Intrinsics.checkNotNullParameter((Object) hideTooltip, "$hideTooltip");
                // A missing keyboard or space key leaves spaceBounds as an empty rect at 0,0, so
                // the anchor collapses to the view's top-left corner.
                Keyboard k = keyboardView.getKeyboard();
                Key spacebar = null;
                if (k != null) {
                    spacebar = k.getKey(' ');
                }

                Rect spaceBounds = new Rect();
                if (spacebar != null) {
                    Rect rect = spacebar.bounds;
                    if (rect != null) {
                        spaceBounds = rect;
                    }
                }
                Rect viewPosition = new Rect();
                keyboardView.getGlobalVisibleRect(viewPosition);
                // Key bounds are relative to the view, so adding the view's global offset gives
                // screen coordinates; for example, a visible rect starting at (0, 1500) with space
                // bounds (200, 300, 800, 380) gives (200, 1800, 800, 1880).
                Rect key2 = new Rect(viewPosition.left + spaceBounds.left, viewPosition.top + spaceBounds.top, viewPosition.left + spaceBounds.right, viewPosition.top + spaceBounds.bottom);
                SizeCallback size = new SizeCallback(key2);
                showTooltip.invoke(TooltipKt.createTooltip(tooltipPreferences.context, R.string.jalbedor_tooltip_space_key, (kotlin.jvm.functions.Function0) hideTooltip, size));

                // The flag is written only after the tooltip callback returns, and apply()
                // persists it asynchronously.
                SharedPreferences.Editor editor = tooltipPreferences.prefs.edit();
                editor.putBoolean("space_bar_tooltip_displayed", true);
                editor.apply();
                break;

            default:
                SyncTask syncTask = (SyncTask) first;
                String startRef = (String) second;
                String headRef = (String) third;
                wj.x_2 newItems = (wj.x_2) fourth;

                Intrinsics.checkNotNullParameter((Object) syncTask, "this$0");
                Intrinsics.checkNotNullParameter((Object) startRef, "$startRef");
                Intrinsics.checkNotNullParameter((Object) headRef, "$headRef");
                Intrinsics.checkNotNullParameter((Object) newItems, "$newItems");
                SyncScope syncScope = syncTask.campaignId;

                // Uninitialized properties throw at once, so no request is sent unless syncLog and
                // syncDiffApi are both set.
                if (syncTask.syncLog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncLog");
                    throw null;
                }

                SyncLog.logDebug(syncScope + " (getDiffSyncResult, currentRef=" + startRef + ", endRef: " + headRef + ')');
                SyncDataApi syncDiffApi = syncTask.syncDiffApi;
                if (syncDiffApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncDiffApi");
                    throw null;
                }
                int maxRecords;
                // The page size depends on the scope's ordinal: for example, ordinal 10 requests
                // 2000 records and 3 requests 1000, while 4, 9 and any ordinal above 12 have no
                // limit and abort the sync with an exception.
                switch (syncScope.ordinal()) {
                    case 0:
                    case 11:
                    case 12:
                        maxRecords = 500;
                        break;
                    case 1:
                    case 2:
                    case 6:
                    case 7:
                        maxRecords = 250;
                        break;
                    case 3:
                    case 5:
                    case 8:
                        maxRecords = 1000;
                        break;
                    case 4:
                    case 9:
                    default:
                        String noLimitMessage = "Diff sync cannot get max records for " + syncScope;
                        throw new MochaSdkException(noLimitMessage);
                    case 10:
                        maxRecords = 2000;
                        break;
                }
                Call<ResponseBody> call = syncDiffApi.getNextHashes(startRef, headRef, maxRecords);
                Intrinsics.checkNotNullParameter(call, "<this>");
                // The request runs synchronously on the current thread; a null body skips parsing
                // and every later step, leaving newItems and sync state untouched.
                Response<ResponseBody> execute = call.execute();
                ResponseBody body = execute.body();

                AdvertDao syncDiffItems = null;
                if (body != null) {
                    DiffParser diffParser = new DiffParser(syncTask.getMoshi(), syncTask.modelClass);
                    BufferedSource source = body.source();
                    Throwable failure = null;
                    // The failure is captured before rethrowing so the finally block can close the
                    // source with it, and the source is closed whether parsing succeeds or fails.
                    try {
                        syncDiffItems = diffParser.parseSyncResponse(new jh.w_2(source));
                    } catch (Throwable error) {
                        failure = error;
                        throw error;
                    } finally {
                        Closeables.closeFinally(source, failure);
                    }
                }
                if(syncDiffItems != null) {
                    // Rows are applied in chunks, inserts first, then upserts, then deletes, with
                    // each chunk fetching the proxy's database again.
                    for (final List<Map<String, Object>> rows : (Iterable<List<Map<String, Object>>>) CollectionSorts.chunk((Iterable) syncDiffItems.secondary)) {
                        syncTask.insertRows(syncTask.getProxy().getDatabase(), rows);
                    }
                    for (final List<Map<String, Object>> rows : (Iterable<List<Map<String, Object>>>) CollectionSorts.chunk((Iterable) syncDiffItems.tertiary)) {
                        syncTask.upsertRows(syncTask.getProxy().getDatabase(), rows);
                    }
                    for (final List<Map<String, Object>> rows : (Iterable<List<Map<String, Object>>>) CollectionSorts.chunk((Iterable) syncDiffItems.quaternary)) {
                        syncTask.deleteRows(syncTask.getProxy().getDatabase(), rows);
                    }
                    // Cancellation is checked only after all writes; it throws IOException, which
                    // leaves sync state and newItems unchanged and propagates out of run().
                    if (syncTask.isCancelled()) {
                        final String rollbackMessage = ((Object) syncScope) + " (Rollback diff sync due to cancellation)";
                        throw new IOException(rollbackMessage);
                    }


                    ClientConfigHolder clientConfigHolder = syncTask.clientConfigLoader;
                    if (clientConfigHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clientConfigLoader");
                        throw null;
                    }

                    // dataVersion comes from the current client config, so the holder must be
                    // initialized even when no sync state ends up saved.
                    final String dataVersion = clientConfigHolder.getClientConfig().syncConfig.dataVersion;

                    String dataSize = syncDiffItems != null ? (String) syncDiffItems.primary : null;
                    String nextRef = headRef;

                    // State is saved only when the response's primary value is present, and it
                    // records headRef as the new position together with the data version.
                    if (dataSize != null) {
                        SyncHelper helper = syncTask.helper;
                        if (helper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("helper");
                            throw null;
                        }
                        helper.updateSyncState(dataSize, nextRef, dataVersion);
                    }
                    // newItems receives the list of inserted rows, not the upserted or deleted
                    // ones.
                    newItems.b = (List) syncDiffItems.secondary;
                }
                break;
        }
        } catch (Throwable thrown) {
            // run() cannot declare checked exceptions, so errors such as the IOException from the
            // HTTP call or from cancellation leave here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
