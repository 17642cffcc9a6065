/*
 * Runs one of many unrelated deferred actions against a single target object; an integer kind
 * fixed at construction chooses the action. A caller builds an instance from a target and a kind,
 * then hands it to a Handler, an executor or a future listener. Each run() casts the target to the
 * type that kind expects and performs that action. Kinds can chain: the constraint-tracking worker
 * case registers a new instance of kind 10 on its future, so completing that future cancels the
 * constraint job. Kind and target must agree, because every case casts without checking.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.v0_2;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.f0_2;

import lists.Dimens;

import common.DeferredAction;
import text.Strings;

import compat.ActivityHelper;
import compat.ActivityRelauncher;
import compat.CompatTask;
import compat.LifecycleCheckCallbacks;

import concurrent.ObservableFuture;

import config.TrackingConfiguration;

import control.Controller;

import core.InlineExecutor;
import core.StickerStatusReceiver;
import core.TaskRunnable;

import coroutines.CancellableJob;
import coroutines.JobHandle;
import coroutines.ToolbarStateKind;

import defaults.DefaultSupport;

import drag.DragHelper;

import endicon.ClearIconDelegate;
import endicon.DropdownIconDelegate;

import executors.WorkTaskRunner;

import filters.FileFilters;

import futures.CancelledState;
import futures.ResultFuture;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

import logs.LogTarget;

import model.WorkItemSpec;
import model.WorkSpecStore;

import ndk.NdkCrashHandler;

import observers.Callback;
import observers.Listener;
import observers.Subscription;

import observing.ConstraintListeners;

import registry.Registry;

import resources.ClosableResource;

import scheduling.TaskQueue;

import sdk.RecurringJob;
import sdk.SdkLogger;

import session.Session;

import sheet.SettleTracker;

import shared.AudioLog;
import shared.ThemeRepository;

import storage.FileStore;

import app.mocha.support.KeyboardSupport;

import tasks.BackgroundTask;

import text.Charsets;

import trackers.ConstraintTrackers;

import tracking.ConstraintsTracker;

import util.Intrinsics;

import worklog.WorkLog;

public final class d_2 implements Runnable {
    /**
     * Selects the case in run(); any kind without its own case, such as 3, takes the default
     * branch.
     */
    public final int b;
    /**
     * Target of the action; its runtime type must be the one the chosen kind casts to, or run()
     * fails with ClassCastException.
     */
    public final Object c;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public d_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                ((ComponentActivity) this.c).invalidateMenu();
                return;
            }
            case 1: {
                // Runs the stored runnable at most once per stored value: c is cleared right after
                // it runs, so a later run() of this instance finds null and does nothing.
                n_2 holder = (n_2) this.c;
                Runnable runnable = holder.c;
                if (runnable != null) {
                    runnable.run();
                    holder.c = null;
                    return;
                }
                return;
            }
            case 2: {
                p_2.a((p_2) this.c);
                return;
            }
            case 3:
            default: {
                Strings.consume(this.c);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 4: {
                Activity activity = (Activity) this.c;
                int helperVersion = ActivityHelper.version;
                // Nothing happens for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 the platform recreate() is used directly and the reflective path
                    // is skipped.
                    if (sdkInt >= 28) {
                        Class threadClass = ActivityRelauncher.activityThreadClass;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class threadClass = ActivityRelauncher.activityThreadClass;
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = ActivityRelauncher.relaunchMethod;
                        // The reflective path is taken only when the needed methods were found: on
                        // API 26 and 27 the relaunch method, and below 28 at least one of the two
                        // stop methods; otherwise recreated stays false and the plain recreate()
                        // at the end runs.
                        if (!(needsRelaunch && relaunchMethod == null
                                || ActivityRelauncher.stopWithReasonMethod == null && ActivityRelauncher.stopMethod == null)) {
                            // Any reflection failure falls through to a plain recreate() below
                            try {
                                // The activity token and main-thread object are read by
                                // reflection; if either is null nothing is registered or posted,
                                // recreated stays false and the plain recreate() runs.
                                Object token = ActivityRelauncher.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRelauncher.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered on the application before
                                        // the relaunch or recreate call, and the finally block
                                        // posts a j_2 holding both application and callbacks to
                                        // the main handler even when that call throws.
                                        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRelauncher.mainHandler;
                                        handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                        try {
                                            if (sdkInt == 26 || sdkInt == 27) {
                                                // The reflected relaunch method receives the token
                                                // followed by nulls, 0 and false flags, nine
                                                // arguments in all, which must match that method's
                                                // parameter list for invoke to succeed.
                                                relaunchMethod.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    if (recreated) {
                        return;
                    }
                    activity.recreate();
                    return;
                }
                return;
            }
            case 5: {
                View view = (View) this.c;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 6: {
                v0_2 owner = (v0_2) this.c;
                v0_2 instance = v0_2.j;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is dispatched only when no activity is resumed, and ON_STOP additionally
                // needs no activity started and the pause already sent, so stop never precedes
                // pause.
                owner.dispatchPauseIfNeeded();
                owner.dispatchStopIfNeeded();
                return;
            }
            case 7: {
                ClosableResource resource = (ClosableResource) this.c;
                try {
                    // open is cleared and the listener notified before the closeable is closed,
                    // all under the resource lock, so code synchronizing on that lock sees the
                    // three steps together.
                    synchronized (resource.lock) {
                        resource.open = false;
                        resource.listener.notifyClosed();
                        Closeable closeable = resource.closeable;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                } catch (Throwable thrown) {
                    // Any exception from the block, including a checked IOException from close(),
                    // propagates out of run() unchanged through rethrow$, since run() cannot
                    // declare checked exceptions.
                    throw rethrow$(thrown);
                }
                return;
            }
            case 8: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.c;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // Only when the worker's future c holds a cancelled state is b cancelled; any
                // other state leaves b alone.
                if (coroutineWorker.c.value instanceof CancelledState) {
                    coroutineWorker.b.cancel(null);
                    return;
                }
                return;
            }
            case 9: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.c;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // Nothing is done if future e was already cancelled before this ran.
                if (!(constraintTrackingWorker.e.value instanceof CancelledState)) {
                    String className = constraintTrackingWorker.getInputData().c("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    androidx.work.u logger = androidx.work.u.a();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    // A missing or empty delegate class name completes e at once with s_2.a(), and
                    // no delegate is created.
                    if ((className == null || className.length() == 0 ? 1 : 0) != 0) {
                        int level = WorkLog.level;
                        ResultFuture future = constraintTrackingWorker.e;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(androidx.work.s_2.a());
                        return;
                    }
                    // The worker factory builds the delegate from the class name into f; if it
                    // returns null, e completes with s_2.a() the same way.
                    constraintTrackingWorker.f = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.b);
                    if (constraintTrackingWorker.f == null) {
                        int level = WorkLog.level;
                        ResultFuture future = constraintTrackingWorker.e;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(androidx.work.s_2.a());
                        return;
                    }
                    ThemeRepository workManager = ThemeRepository.getInstance(constraintTrackingWorker.getApplicationContext());
                    Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                    WorkSpecStore workSpecStore = workManager.workDatabase.workSpecDao();
                    String id = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
                    // The work spec is looked up by this worker's id string; with no stored spec,
                    // e completes with s_2.a().
                    WorkItemSpec workSpec = workSpecStore.getWorkSpec(id);
                    if (workSpec == null) {
                        ResultFuture future = constraintTrackingWorker.e;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        int level = WorkLog.level;
                        future.set(androidx.work.s_2.a());
                        return;
                    }
                    ConstraintTrackers trackers = workManager.trackers;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    ConstraintsTracker tracker = new ConstraintsTracker(trackers);
                    ToolbarStateKind dispatcher = ((WorkTaskRunner) workManager.workTaskExecutor).taskCoroutineDispatcher;
                    Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                    // Constraint listening starts before the constraints are checked; the kind-10
                    // d_2 added to e runs inline and cancels that listening job as soon as e
                    // completes on any path below.
                    JobHandle job = ConstraintListeners.listen(tracker, workSpec, dispatcher, constraintTrackingWorker);
                    constraintTrackingWorker.e.addListener(new d_2(job, 10), new InlineExecutor(1));
                    // If the constraints are not all met now, e completes with a new q_2 and the
                    // delegate is never started.
                    if (!tracker.areAllConstraintsMet(workSpec)) {
                        int level = WorkLog.level;
                        ResultFuture future = constraintTrackingWorker.e;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new androidx.work.q_2());
                        return;
                    }
                    int level = WorkLog.level;
                    try {
                        androidx.work.t_2 delegate = constraintTrackingWorker.f;
                        Intrinsics.checkNotNull(delegate);
                        // The delegate's startWork future gets a TaskRunnable of kind 12, run on
                        // the worker's background executor, which receives both the worker and
                        // that future.
                        ObservableFuture startWork = delegate.startWork();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        startWork.addListener(new TaskRunnable(12, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable thrown) {
                        int failureLevel = WorkLog.level;
                        // A throw from startWork is settled under lock c: when flag d is set e
                        // gets a new q_2, otherwise s_2.a().
                        synchronized (constraintTrackingWorker.c) {
                            if (constraintTrackingWorker.d) {
                                ResultFuture future = constraintTrackingWorker.e;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new androidx.work.q_2());
                            } else {
                                ResultFuture future = constraintTrackingWorker.e;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(androidx.work.s_2.a());
                            }
                        }
                        return;
                    }
                }
                return;
            }
            case 10: {
                CancellableJob job = (CancellableJob) this.c;
                Intrinsics.checkNotNullParameter(job, "$job");
                // Cancels the job with no cause; this is the kind registered on the
                // constraint-tracking worker's future above.
                job.cancel(null);
                return;
            }
            case 11: {
                NdkCrashHandler crashHandler = (NdkCrashHandler) this.c;
                Intrinsics.checkNotNullParameter(crashHandler, "this$0");
                File crashDirectory = crashHandler.crashDirectory;
                // The crash directory is read only when it exists; each listed file passing the
                // crash-file filter is matched by name to one field of the handler, and files with
                // other names are ignored.
                if (AudioLog.existsSafely(crashDirectory)) {
                    try {
                        File[] files = (File[]) AudioLog.listFilesSafely(crashDirectory, null, FileFilters.crashFiles);
                        if (files != null) {
                            for (File file : files) {
                                String name = file.getName();
                                if (name == null) {
                                    continue;
                                }
                                // Names are compared by hashCode first and then confirmed with
                                // equals, so a hash collision cannot fill the wrong field.
                                int hashCode = name.hashCode();
                                if (hashCode != -528983909) {
                                    if (hashCode != 75377097) {
                                        if (hashCode != 408381112) {
                                            if (hashCode == 1847397036 && name.equals("crash_log")) {
                                                crashHandler.crashLog = AudioLog.readTextSafely(file);
                                            }
                                        } else if (name.equals("user_information")) {
                                            FileStore fileStore = crashHandler.fileStore;
                                            byte[] userBytes = fileStore.readBytes(file);
                                            // An empty file gives null rather than an empty
                                            // string; otherwise the bytes decode with
                                            // Charsets.DEFAULT, and the network information file
                                            // below follows the same rule.
                                            crashHandler.userInformation = userBytes.length == 0 ? null : new String(userBytes, Charsets.DEFAULT);
                                        }
                                    } else if (name.equals("last_view_event")) {
                                        crashHandler.lastViewEvent = NdkCrashHandler.readLastViewEvent(file, crashHandler.eventReader);
                                    }
                                } else if (name.equals("network_information")) {
                                    FileStore fileStore = crashHandler.fileStore;
                                    byte[] networkBytes = fileStore.readBytes(file);
                                    crashHandler.networkInformation = networkBytes.length == 0 ? null : new String(networkBytes, Charsets.DEFAULT);
                                }
                            }
                        }
                        return;
                    } catch (SecurityException e) {
                        ((SdkLogger) crashHandler.logger).log(5, Dimens.listOf(new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY}), "Error while trying to read the NDK crash directory", e);
                        return;
                    } finally {
                        // clearCrashData runs on every exit from the try: after a normal return, a
                        // logged SecurityException or any other throw.
                        crashHandler.clearCrashData();
                    }
                } else {
                    return;
                }
            }
            case 12: {
                RecurringJob recurringJob = (RecurringJob) this.c;
                int jobCount = RecurringJob.jobCount;
                Intrinsics.checkNotNullParameter(recurringJob, "this$0");
                // Runs a single pass of the recurring job on the calling thread.
                recurringJob.runOnce();
                return;
            }
            case 13: {
                TrackingConfiguration configuration = (TrackingConfiguration) this.c;
                int jobCount = RecurringJob.jobCount;
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                KeyboardSupport keyboardSupport = Registry.current;
                if ((Object) keyboardSupport instanceof DefaultSupport) {
                    DefaultSupport defaultSupport = (DefaultSupport) (Object) keyboardSupport;
                }
                return;
            }
            case 14: {
                Controller controller = (Controller) this.c;
                // getClass() fails fast with a NullPointerException on a null target before the
                // task is built.
                controller.getClass();
                // The controller's work is not done here: a CompatTask of kind 6 wrapping the
                // controller is queued on the controller's own queue.
                CompatTask task = new CompatTask(controller, 6);
                ((TaskQueue) controller.queue).enqueue(task);
                return;
            }
            case 15: {
                DeferredAction action = (DeferredAction) this.c;
                int receiverState = StickerStatusReceiver.state;
                // Executes the deferred action directly on the thread running this instance.
                action.execute();
                return;
            }
            case 16: {
                ((Session) this.c).tracker.update();
                return;
            }
            case 17: {
                Subscription subscription = (Subscription) this.c;
                // Delivers the stored value at most once, because done guards against a second
                // run; even with no listener, the subscription is still removed from its owner and
                // marked done.
                if (!subscription.done) {
                    Listener listener = subscription.listener;
                    if (listener != null) {
                        listener.onValue(subscription.value);
                    }
                    subscription.owner.subscriptions.remove(subscription);
                    subscription.done = true;
                    return;
                }
                return;
            }
            case 18: {
                ((Callback) this.c).onResult(null);
                return;
            }
            case 19: {
                ((MediaCodec) this.c).start();
                return;
            }
            case 20: {
                ((CarouselLayoutManager) this.c).s0();
                return;
            }
            case 22: {
                SettleTracker settleTracker = (SettleTracker) this.c;
                // pending is cleared before any rescheduling; while continueSettling reports more
                // movement, a new pass is scheduled for the same target state, and once it stops
                // s(targetState) is applied only when h equals 2.
                settleTracker.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.scheduleSettle(settleTracker.targetState);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(settleTracker.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 23: {
                ((ClearIconDelegate) this.c).applyState(true);
                return;
            }
            case 24: {
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.c;
                // The current popup visibility is applied first and only then stored in
                // popupShowing.
                boolean isPopupShowing = dropdownDelegate.textView.isPopupShowing();
                dropdownDelegate.applyState(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            }
            case 25: {
                ((TextInputLayout) this.c).e.requestLayout();
                return;
            }
            case 26: {
                BackgroundTask backgroundTask = (BackgroundTask) this.c;
                Object lock = BackgroundTask.lock;
                // Reschedules the background task, passing false.
                backgroundTask.reschedule(false);
                return;
            }
            case 27: {
                com.google.firebase.messaging.v_2 queue = (com.google.firebase.messaging.v_2) this.c;
                // The deque is locked while it is read, so the string written matches one
                // consistent snapshot; commit() writes synchronously on this thread. Example:
                // items x and y with separator ; are stored as x;y; and an empty deque stores an
                // empty string.
                synchronized ((ArrayDeque) queue.d) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.a).edit();
                    String key = (String) queue.b;
                    // Stored as one string: every item followed by the separator
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.d) {
                        builder.append(item);
                        builder.append((String) queue.c);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 28: {
                f0_2 pendingResult = (f0_2) this.c;
                pendingResult.a.getAction();
                // The action of a is read and discarded, then b is completed with null through
                // trySetResult.
                pendingResult.b.trySetResult(null);
                return;
            }
        }
    }

    /**
     * Throws the given Throwable without wrapping: the unchecked cast to T lets checked exceptions
     * escape methods that do not declare them, and the RuntimeException return type lets callers
     * write throw rethrow$(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
