/*
 * Sends a JSON view hierarchy to the web views of tracked views whose ids are in targetIds.
 * doInBackground builds the string and onPostExecute passes it to finish. finish dispatches it by
 * calling "setNativeViewHierarchy" on each matching session's web view, then releases the serial
 * executor. Mode 0 always sends the payload and sends it at most once per session, marking state
 * 3. Any other mode sends only when the payload differs from the store's lastPayload, and marks
 * state 2 each time.
 */
package app.task;

import android.text.TextUtils;

import app.tracking.TrackedView;

import com.qualeren.sdk.internal.framework.database.JsonOptions;

import app.db.DbQueries;

import app.display.DisplayInfoFactory;

import app.foreground.ForegroundListenerRegistry;

import app.webview.ViewSession;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class HierarchyTask extends SnapshotTask {
    /**
     * Zero means send on every run; any other value means skip payloads that match the one last
     * stored.
     */
    public final int mode;

    public HierarchyTask(JsonOptions store, HashSet targetIds, JSONObject payload, long timestamp, int mode) {
        super(store, targetIds, payload, timestamp);
        this.mode = mode;
    }

    public final String buildPayload() {
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                JSONObject json = this.payload;
                JsonOptions jsonOptions = this.store;
                Object obj = jsonOptions.lastPayload;
                String str = null;
                // If isSameJson reports a match with the stored payload, str stays null and finish
                // skips dispatch. Otherwise the new payload becomes the baseline for the next task
                // that shares this store.
                if (!DisplayInfoFactory.isSameJson(json, (JSONObject) obj)) {
                    jsonOptions.lastPayload = json;
                    str = json.toString();
                }
                return str;
        }
    }

    public final void dispatchHierarchy(String str) {
        HashSet targetIds = this.targetIds;
        long timestamp = this.timestamp;
        switch (this.mode) {
            case 0:
                {
                    ForegroundListenerRegistry registry = ForegroundListenerRegistry.instance;
                    if (registry != null) {
                        // If no registry instance exists, nothing is sent. The loop walks a
                        // read-only view of the tracked views.
                        for (Iterator iterator = Collections.unmodifiableCollection(registry.trackedViews).iterator(); iterator.hasNext();) {
                            TrackedView trackedView = (TrackedView) iterator.next();
                            if (targetIds.contains(trackedView.id)) {
                                ViewSession session = trackedView.session;
                                // A session newer than the task is skipped: a task stamped 100
                                // ignores a session stamped 120. State 3 stops a second send in
                                // mode 0.
                                if (timestamp >= session.timestamp && session.state != 3) {
                                    session.state = 3;
                                    DbQueries.callFunction(session.webView(), "setNativeViewHierarchy", str);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ForegroundListenerRegistry registry = ForegroundListenerRegistry.instance;
                    if (registry != null) {
                        for (Iterator iterator = Collections.unmodifiableCollection(registry.trackedViews).iterator(); iterator.hasNext();) {
                            TrackedView trackedView = (TrackedView) iterator.next();
                            if (targetIds.contains(trackedView.id)) {
                                ViewSession session = trackedView.session;
                                // Unlike mode 0, this branch does not check state, so each changed
                                // payload is sent again.
                                if (timestamp >= session.timestamp) {
                                    session.state = 2;
                                    DbQueries.callFunction(session.webView(), "setNativeViewHierarchy", str);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void finish(String str) {
        switch (this.mode) {
            case 0:
                dispatchHierarchy(str);
                // The executor is released only after dispatch, so the next queued task runs after
                // this one has sent its hierarchy.
                super.finish(str);
                return;
            default:
                // A null or empty string from the dedup path skips dispatch, but super.finish
                // still runs so the queue keeps moving.
                if (!TextUtils.isEmpty(str)) {
                    dispatchHierarchy(str);
                }
                super.finish(str);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Both modes build the string the same way; the mode-specific logic lives in buildPayload.
        switch (this.mode) {
            case 0:
                return buildPayload();
            default:
                return buildPayload();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                finish((String) obj);
                return;
            default:
                finish((String) obj);
                return;
        }
    }
}
