package dispatch;

import app.dispatch.TaskDispatcher;

import emitters.Editor;

import sessions.ProgressStatus;

/** The emoji panel's Completable tasks (15 the language search databases, 16 a recent emoji, 17 sending an emoji); TaskDispatcher runs them. */
public final class ActionLambda implements ProgressStatus {
    public final TaskDispatcher task;

    public ActionLambda(int taskId, Object target, Object argument) {
        this.task = new TaskDispatcher(taskId, target, argument);
    }

    @Override
    public void runBackgroundTask(Editor emitter) {
        task.runBackgroundTask(emitter);
    }
}
