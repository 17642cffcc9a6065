/*
 * Runs sticker pack downloads as a started, unbound Android service and reports their state
 * through local broadcasts. A DOWNLOAD command takes the ids not already in downloadingIds and
 * passes each one in turn through StickerPackDownloadFunction on an RxJava chain, which is held in
 * disposables until onDestroy. broadcastStatus stores the latest StickerDownloadState in status
 * and broadcasts it, and a RETRY command sends that stored state again. Toast string ids go out
 * through the shared statusSubject, which ToastLifecycleObserver relays only between a lifecycle's
 * start and stop.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.redraw.keyboard.theme.newkeyboard2018.R
import data.DataComponent
import app.tooltip.KeyboardComponent as ComponentHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import schedulers.SchedulerProvider

internal class StickerPackDownloadService : Service() {

    @Inject lateinit var schedulers: SchedulerProvider
    @Inject lateinit var dataComponent: DataComponent

    private lateinit var localBroadcastManager : LocalBroadcastManager

    /**
     * Holds every download chain so that onDestroy can cut them off together.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // Injection runs first so that schedulers and dataComponent are set before any command
        // uses them.
        ComponentHolder.component.inject(this)
        super.onCreate()
        localBroadcastManager = LocalBroadcastManager.getInstance(this.applicationContext)
    }

    /**
     * Ids already handed to a download chain by this service instance. The code here only adds to
     * this set, so a later DOWNLOAD for the same id is ignored.
     */
    @JvmField val downloadingIds = mutableSetOf<String>()
    /**
     * The state is stored before it is sent, so a later RETRY can resend it.
     */
    fun broadcastStatus(status: StickerDownloadState) {
        this.status = status
        Intent(PROGRESS_BROADCAST_ACTION)
            .putExtra(PROGRESS_EXTRA, status)
            .let(localBroadcastManager::sendBroadcast)
    }

    /**
     * This stays null until the first broadcastStatus call, and until then RETRY does nothing.
     */
    private var status : StickerDownloadState? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, a missing action extra or one that is not a ServiceAction all fall
        // through to else.
        when (intent?.getSerializableExtra("action") as? ServiceAction) {
            ServiceAction.DOWNLOAD -> {
                // A missing ids extra throws, and duplicate ids collapse in toSet.
                val ids = intent!!.getStringArrayExtra("ids")?.toSet()
                    ?: throw IllegalArgumentException("Missing parameter 'ids'")

                // For example, ids {a, b} with downloadingIds {b} leaves missingIds {a}.
                val missingIds = (ids - this.downloadingIds)

                if (missingIds.isEmpty()) {
                    return super.onStartCommand(intent, flags, startId)
                }

                // The ids are marked before the chain starts, so a repeat command finds them
                // already taken.
                this.downloadingIds.addAll(missingIds)
                // concatMap runs the downloads one at a time in set order. The work runs on the io
                // scheduler and results arrive on the main thread.
                Observable.fromIterable(missingIds)
                    .concatMap { StickerPackDownloadFunction(this).invoke(it) as Observable<*> }
                    .observeOn(schedulers.mainThread())
                    .subscribeOn(schedulers.ioThread())
                    .subscribe()
                    .let(disposables::add)
            }
            // Builds a new state of the same kind from the stored one and sends it again.
            ServiceAction.RETRY -> {
                val s = status
                if (s != null) {
                    when (s) {
                        is StickerDownloading -> {
                            broadcastStatus(
                                StickerDownloading(
                                    s.progress,
                                    s.packId,
                                )
                            )
                        }
                        is StickerDownloadError -> {
                            broadcastStatus(
                                StickerDownloadError(
                                    s.packId,
                                    s.exception,
                                )
                            )
                            // The toast is sent only while no screen has set statusReceiver.
                            if (statusReceiver == null) {
                                statusSubject.onNext(R.string.mocha_vibes_stickers_download_failed )
                            }
                        }
                        is StickerDownloaded -> {
                            broadcastStatus(
                                StickerDownloaded(s.packId)
                            )
                            if (statusReceiver == null) {
                                statusSubject.onNext(R.string.mocha_vibes_stickers_download_success )
                            }
                        }
                    }
                }
            }
            else -> {}
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * PublishSubject does not replay, so any id emitted while the owner is stopped never reaches
     * onToast.
     */
    class ToastLifecycleObserver(onToast : (Int) -> Unit) : DefaultLifecycleObserver {
        val onToast : (Int) -> Unit = onToast

        private var subscription: Disposable? = null

        override fun onStart(owner: LifecycleOwner) {
            subscription = statusSubject.subscribe(onToast)
        }

        override fun onStop(owner: LifecycleOwner) {
            subscription?.dispose()
        }
    }

    companion object {
        const val PROGRESS_BROADCAST_ACTION = "StickerPackDownloadService.status"
        const val PROGRESS_EXTRA = "progress"

        /**
         * Set by the sticker packs screen while it is started; the toasts are sent only while it
         * is null.
         */
        @JvmField var statusReceiver : BroadcastReceiver? = null
        /**
         * One process-wide stream that carries string resource ids for toasts.
         */
        @JvmField val statusSubject = PublishSubject.create<Int>()
    }

}
