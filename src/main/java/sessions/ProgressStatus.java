package sessions;

import emitters.Editor;

/** RxJava 2's CompletableOnSubscribe as the task dispatcher implements it: runs the work and completes or fails the emitter. */
public interface ProgressStatus {
    void runBackgroundTask(Editor emitter);
}
