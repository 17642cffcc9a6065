/*
 * Base for tasks that carry a JSON payload, the set of view ids to target, and a timestamp that is
 * compared against session timestamps. It keeps its own copy of the id set, so later changes by
 * the caller do not affect the task.
 */
package app.task;

import com.qualeren.sdk.internal.framework.database.JsonOptions;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SnapshotTask extends BaseTask {
    public final JSONObject payload;
    public final HashSet targetIds;
    public final long timestamp;

    public SnapshotTask(JsonOptions store, HashSet targetIds, JSONObject payload, long timestamp) {
        super(store);
        this.targetIds = new HashSet<>(targetIds);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
