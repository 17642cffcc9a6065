/*
 * Copies dependencies from the app component into the public fields of a content-updates worker
 * and a sticker download service. The static component is lateinit, so reading it before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package app.tooltip

import app.notify.NotificationSenderImpl
import com.calsara.keyboard.features.mainApp.notifications.ContentUpdatesWorker
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService
import factory.SchedulerFactory
import injection.AppComponent
import td.ActivationExtensions

/** The graph that the app's workers are injected from, over the app's object graph; pb.Installer sets [component]. */
class KeyboardComponent(private val appComponent: AppComponent) {

    fun injectContentUpdatesWorker(worker: ContentUpdatesWorker) {
        worker.context = appComponent.appContext
        // Each injection builds a new sender, so workers do not share one.
        worker.notificationSender = NotificationSenderImpl(appComponent.appContext)
        worker.activationExtensions = ActivationExtensions
        worker.keyboardThemesRepo = appComponent.getSessionManager()
    }

    internal fun inject(service: StickerPackDownloadService) {
        service.schedulers = SchedulerFactory.provideSchedulerProvider()
        // The data component comes from db.ContentPanelType's static component rather than from
        // appComponent.
        service.dataComponent = db.ContentPanelType.component.dataComponent()
    }

    companion object {
        @JvmStatic
        lateinit var component: KeyboardComponent
    }
}
