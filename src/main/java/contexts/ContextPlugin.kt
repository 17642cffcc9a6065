package contexts

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.adverts.AdController
import com.qualeren.sdk.adverts.AdLoadFailed
import com.qualeren.sdk.adverts.AdLoaded
import dk.FlowUtils
import ime.MochaIMEHolder
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import pm.MutableValueFlow
import pm.ReadOnlyValueFlow
import presenter.coroutines.AdStatus
import presenter.coroutines.ManagedView

/**
 * The Nimbus ad above the keyboard as a managed view: a container that the SDK's above-keyboard advert controller
 * shows its ad in, with the controller's load results mirrored into [loadStatus].
 */
class ContextPlugin(private val context: Context) : ManagedView {

    private val statusFlow: MutableValueFlow = FlowUtils.mutableStateFlowOf(AdStatus.INIT)

    val loadStatus: ReadOnlyValueFlow = ReadOnlyValueFlow(statusFlow)

    private val scope = MochaIMEHolder.createScope()

    private var container: FrameLayout? = null

    private var controller: AdController? = null

    override fun getStatus(): ReadOnlyValueFlow = loadStatus

    override fun getView(): View? = container

    override fun refresh() {
        container = FrameLayout(context)
    }

    /** Starts a controller for the current container, once; its loaded and failed events set the status. */
    override fun attach() {
        val view = container ?: return
        if (controller != null) return
        val adController = MochaSdk.Adverts().newAboveKeyboardAdvertController()
        controller = adController
        statusFlow.value = AdStatus.LOADING
        scope.launch {
            adController.events.collect { state: Any? ->
                when (state) {
                    is AdLoaded -> statusFlow.value = AdStatus.LOADED
                    is AdLoadFailed -> statusFlow.value = AdStatus.FAILED
                }
            }
        }
        adController.show(view)
    }

    /** Stops the controller; a later attach starts a new one. */
    override fun detach() {
        controller?.destroy()
        controller = null
    }

    override fun destroy() {
        detach()
        container?.removeAllViews()
        container = null
        statusFlow.value = AdStatus.INIT
        scope.coroutineContext.cancelChildren()
    }
}
