/*
 * Shows a fullscreen interstitial advert in an activity with no open or close animation. On
 * creation it builds the view model, reads the screen type from the intent, and wires the view
 * model's and the controller's event flows into the activity scope. It then asks for an ad if none
 * is on screen, and posts a request analytics event. On destruction it tears down both scopes and
 * the controller.
 */
package com.qualeren.keyboard.framework.ads

import listeners.AdClickedListener
import analytics.Analytics
import analytics.AnalyticsEvent
import android.app.Activity
import android.os.Build
import android.os.Bundle
import b3.i_2
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.adverts.AdController as FullscreenAdvertController
import com.qualeren.sdk.adverts.NimbusAdvertBanner
import com.qualeren.sdk.adverts.NimbusAdvertInterstitial
import dk.f0_2
import java.util.Locale
import mm.k1_2
import mm.y_2
import app.ui.AnalyticsTracker as NimbusAdAnalytics
import app.ui.EventHandlerAdapter as NimbusAdFlowAction
import app.ui.InterstitialAdState as NimbusAdViewModel
import rm.d_2
import rm.n_2
import s.a_2
import app.keyboard.AnalyticsTracker
import wi.q_2
import ads.render.e_2
import z2.e1_2
import z2.f_2

/**
 * Hosts a fullscreen Nimbus advert and destroys its controller when the screen is destroyed.
 */
class NimbusFullscreenAdActivity : Activity() {

  /**
   * Set in onCreate and read again in onDestroy.
   */
  lateinit var viewModel: NimbusAdViewModel

  val scope: d_2 = y_2.b(a_2.d().o(n_2.a))
  /**
   * Stays null until the end of onCreate and is cleared in onDestroy, so destroy runs once per
   * controller.
   */
  var advertController: FullscreenAdvertController? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val pluginComponent = injection.Injector.advertising
    val adAnalytics = NimbusAdAnalytics(pluginComponent.primary as Analytics)
    val mainDispatcher = n_2.a
    y_2.q(mainDispatcher)

    viewModel = NimbusAdViewModel(adAnalytics, mainDispatcher)
    (pluginComponent.secondary as AdClickedListener).onAdClicked()

    // The extra holds an ordinal; for example, 0 gives the first Vibe.Type name in lowercase. A
    // missing extra gives -1, which is out of range and throws.
    viewModel.screenType = Vibe.Type.entries[intent.getIntExtra(EXTRA_SCREEN_TYPE, -1)].name.lowercase(Locale.ROOT)

    f0_2.G0(f0_2.M0(NimbusAdFlowAction(this, 0), viewModel.eventFlow), scope)

    val controller = MochaSdk.Adverts().newFullscreenAdvertController()
    ko.a_2.a(arrayOf<Any>())

    // An ad is requested only when the controller has no view yet. An interstitial with a null
    // name requests nothing, and a banner aborts with an exception.
    if (controller.currentAdView == null) {
      when (val advert = controller.advert) {
        is NimbusAdvertInterstitial -> advert.name
          ?.let {
            requestFullscreen(
              position = it,
              advertController = controller,
              dispatcher = mainDispatcher
            )
          }
        is NimbusAdvertBanner -> throw IllegalArgumentException("banner ads cannot be shown in activity")
      }
    }

    f0_2.G0(f0_2.M0(NimbusAdFlowAction(viewModel, 1), controller.events), scope)

    val requestAnalytics = viewModel.tracker
    val event = AnalyticsEvent("nimbus_request", 4)
    event.put("extra", "interstitial")
    (requestAnalytics.analytics as AnalyticsTracker).postEvent(event, false)

    advertController = controller

    disableTransitions(this)
  }

  override fun onDestroy() {
    super.onDestroy()

    q_2.k(viewModel.scope.b)
    q_2.k(scope.b)
    ko.a_2.e(arrayOf<Any>())

    advertController?.destroy()
    advertController = null
  }

  override fun onPause() {
    disableTransitions(this)
    super.onPause()
  }

  private fun requestFullscreen(
    position: String,
    advertController: FullscreenAdvertController,
    dispatcher: k1_2
  ) {
    val request = e3.d_2(position)
    request.f = 0
    // Reads the request's first impression, so that impression list must not be empty.
    val impression = request.b.a[0]
    impression.d = 1
    // The impression format and the request's size list both use 320 by 480.
    impression.a = f_2(320, 480, 7.toByte(), e3.d_2.i, null, 156)
    impression.b = e1_2(e3.d_2.j, byteArrayOf(7))
    request.c = arrayOf(i_2(320, 480))
    // The placement id is applied before the request is handed to the load job below.
    advertController.applyPlacementId(request)
    val adManager = advertController.adManager
    val listener = advertController.adLoadListener
    f0_2.F0(y2.b_2.a, dispatcher, e_2(request, adManager, this, listener, 5, null), 2)
  }

  companion object {
    const val NONE: Int = 0

    /**
     * Ordinal of the [Vibe.Type] the advert is shown for.
     */
    private const val EXTRA_SCREEN_TYPE: String = "com.qualeren.keyboard.framework.ads.EXTRA_SCREEN_TYPE"
  }
}

private fun disableTransitions(activity: Activity) {
  // API 34 and later override open and close transitions separately, and older versions use the
  // deprecated pending-transition call. It is called from both onCreate and onPause, so entering
  // and leaving have no animation.
  if (Build.VERSION.SDK_INT >= 34) {
    activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
    activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
  } else {
    @Suppress("DEPRECATION")
    activity.overridePendingTransition(0, 0)
  }
}
