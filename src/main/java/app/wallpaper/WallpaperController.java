/*
 * Runs a wallpaper-setting task for a download status off the main thread and routes its outcome
 * back to this controller. applyScreen marks the controller as working and wraps a TaskDispatcher
 * in a reactive chain built from the io and main-thread schedulers. It attaches
 * WallpaperResultHandler and WallpaperRunnable callbacks bound to this controller and records the
 * subscription in disposables, which must be assigned before applyScreen is called.
 */
package app.wallpaper;

import android.app.WallpaperManager;

import app.ui2.ConsumerAdapter;

import com.calsara.keyboard.CalsaraApplication;

import ji.z_2;

import schedulers.SchedulerProvider;

import schedulers.AppSchedulers;

import app.dispatch.TaskDispatcher;

import errors.ErrorHandler;

import wi.q_2;

public final class WallpaperController {
    public BaseDialog dialog;
    public li.a_2 disposables;
    public final ErrorHandler logger;
    public String wallpaperUrl;
    public final SchedulerProvider schedulers;
    public final WallpaperManager wallpaperManager;
    /**
     * Set to true as soon as applyScreen starts, before any work is scheduled.
     */
    public boolean working;

    public WallpaperController(CalsaraApplication calsaraApplication, SchedulerProvider schedulerProvider, ErrorHandler errorHandler) {
        q_2.q(calsaraApplication, "context");
        q_2.q(schedulerProvider, "schedulers");
        this.schedulers = schedulerProvider;
        this.logger = errorHandler;
        this.wallpaperManager = WallpaperManager.getInstance(calsaraApplication);
    }

    public final void applyScreen(DownloadStatus downloadStatus) {
        this.working = true;
        TaskDispatcher setWallpaperTask = new TaskDispatcher(14, this, downloadStatus);
        ji.b_2 fromAction = new si.d_2(setWallpaperTask);
        // Because of this cast, applyScreen works only when the injected SchedulerProvider is an
        // AppSchedulers; any other implementation throws ClassCastException here.
        AppSchedulers appSchedulers = (AppSchedulers) this.schedulers;
        si.f_2 subscribeOn = fromAction.d(appSchedulers.io());
        z_2 mainThread = appSchedulers.mainThread();
        si.f_2 observeOn = new si.f_2(subscribeOn, mainThread, 0);
        WallpaperResultHandler progressHandler = new WallpaperResultHandler(this, 0);
        ConsumerAdapter progressConsumer = new ConsumerAdapter(18, progressHandler);
        ji.b_2 withProgress = new si.h_2(observeOn, progressConsumer);
        WallpaperRunnable completeAction = new WallpaperRunnable(this, 1);
        WallpaperResultHandler errorResultHandler = new WallpaperResultHandler(this, 1);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(19, errorResultHandler);
        ri.h_2 callbackObserver = new ri.h_2(0, errorConsumer, completeAction);
        withProgress.b(callbackObserver);
        // The subscription is already live at this point, so this null check runs only after the
        // task has been started.
        li.a_2 compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.a(callbackObserver);
        } else {
            q_2.w0("compositeDisposable");
            throw null;
        }
    }
}
