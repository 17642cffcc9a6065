/*
 * Each attach asks the adverts SDK for a new above-keyboard controller. It listens on a
 * main-thread scope for that controller's load failures, and the controller then shows its ad in
 * this view. Detach destroys the controller and swaps in a fresh scope, so the next attach starts
 * clean.
 */
package nimbus

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.qualeren.sdk.adverts.AdController
import com.qualeren.sdk.adverts.AdLoadFailed
import ime.MochaIMEHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The above-keyboard Nimbus banner: shown through the adverts SDK's above-keyboard controller while attached;
 * a failed load is reported to the listener.
 */
@SuppressLint("ViewConstructor")
class NimbusAdView(context: Context) : FrameLayout(context) {
    /**
     * The default does nothing, so failures reported before a listener is set are dropped.
     */
    private var adFailedListener: () -> Unit = {}
    private var controller: AdController? = null
    private var scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun setAdFailedListener(listener: () -> Unit) {
        adFailedListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout preview skips the SDK entirely.
        if (isInEditMode) return
        val adController = MochaIMEHolder.adverts.advertsSdkProvider.get().newAboveKeyboardAdvertController()
        controller = adController
        // The events are read as Flow<Any> so that filterIsInstance can keep only AdLoadFailed;
        // all other events are ignored.
        @Suppress("UNCHECKED_CAST")
        (adController.events as Flow<Any>)
            .filterIsInstance<AdLoadFailed>()
            .onEach { adFailedListener() }
            .launchIn(scope)
        adController.show(this)
    }

    override fun onDetachedFromWindow() {
        controller?.destroy()
        controller = null
        scope.cancel()
        // A cancelled scope cannot launch again, so a new one is needed for the next attach.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        super.onDetachedFromWindow()
    }
}
