/*
 * Holds what one constraints command needs: the context, the processor, the start id, and a
 * WorkConstraintsTracker built from the dispatcher's runtime trackers, all fixed at construction.
 */
package app.alarms;

import android.content.Context;

import androidx.work.Logger;

import app.mocha.support.KeyboardSupport;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public final class ConstraintsCommandHandler {
    public final Context context;
    public final WorkConstraintsTracker constraintsTracker;
    public final KeyboardSupport processor;
    public final int startId;

    static {
        Logger.tagWithPrefix("ConstraintsCmdHandler");
    }

    /**
     * The tracker watches the constraint trackers of the dispatcher's WorkManager. startId is kept as given.
     */
    public ConstraintsCommandHandler(Context context, KeyboardSupport processor, int startId, CommandDispatcher dispatcher) {
        this.context = context;
        this.processor = processor;
        this.startId = startId;
        // dispatcher.runtime must already be set, because its trackers are read once here.
        Trackers trackers = dispatcher.runtime.getTrackers();
        this.constraintsTracker = new WorkConstraintsTracker(trackers);
    }
}
