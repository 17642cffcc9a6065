/*
 * Holds the context, processor and start id for one constraints-changed command, together with a
 * ConstraintsTracker built in the constructor on the task executor of the dispatcher's runtime.
 */
package app.alarms;

import android.content.Context;

import androidx.work.Logger;

import app.mocha.support.KeyboardSupport;

import constraints.ConstraintsTracker;

import executors.TaskExecutor;

public final class ConstraintsCommandHandler {
    public final Context context;
    public final ConstraintsTracker constraintsTracker;
    public final KeyboardSupport processor;
    public final int startId;

    static {
        Logger.tagWithPrefix("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(Context context, KeyboardSupport processor, int startId, CommandDispatcher dispatcher) {
        this.context = context;
        this.processor = processor;
        this.startId = startId;
        // The dispatcher is read only for its runtime's task executor and is not kept.
        TaskExecutor taskExecutor = dispatcher.runtime.taskExecutor;
        this.constraintsTracker = new ConstraintsTracker(taskExecutor);
    }
}
