/*
 * Shows the data-collection consent screen on its own. onCreate builds its component and sets
 * analytics, the consent requirement and the activation history before super.onCreate. On a first
 * launch it adds CollectDataFragment with this activity as its coordinator, and on every creation
 * it tracks a COLLECT_DATA event. onStart closes the activity once consent no longer needs to be
 * shown.
 */
package com.qualeren.keyboard.framework.activation.internal.collectData

import aa.x1_2
import ui.activation.ActivationHistory
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import app.Mocha
import binding.ContainerBinding
import app.holder.TaggedHolder as CollectDataRequirement
import collectdata.CollectDataCoordinator
import activation.CollectDataFragment
import collectdi.CollectDataComponentImpl
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.tooltip.MochaComponent
import androidx.appcompat.app.AppCompatActivity as p_2
import hi.b_2
import hi.c_2
import hi.d_2
import app.keyboard.AnalyticsTracker

class CollectDataActivity : p_2(), d_2, CollectDataCoordinator {

  lateinit var androidInjector: c_2

  lateinit var analytics: Analytics

  lateinit var collectData: CollectDataRequirement

  override lateinit var activationHistory: ActivationHistory

  override fun androidInjector(): b_2 = androidInjector

  override fun onCreate(savedInstanceState: Bundle?) {
    val mochaComponent = Mocha.component
    val factory = ContainerBinding(mochaComponent.componentImpl, 0)
    factory.owner = this
    val component = CollectDataComponentImpl(factory.value as MochaComponent)

    // Unlike the activation screen, no map of fragment injectors is built here.
    androidInjector = c_2(x1_2.h, x1_2.h)
    analytics = (component.mochaComponent as MochaComponent).analyticsProvider.get() as Analytics
    // The requirement and activationHistory each get their own ActivationHistory, both built from
    // the same context.
    collectData = CollectDataRequirement(ActivationHistory((component.mochaComponent as MochaComponent).context))
    activationHistory = ActivationHistory((component.mochaComponent as MochaComponent).context)

    super.onCreate(savedInstanceState)

    setContentView(ContainerBinding.inflate(layoutInflater).value as FrameLayout)

    // On recreation the fragment manager restores the fragment itself, so adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        setReorderingAllowed(true)
        add(
          R.id.fragment_container,
          CollectDataFragment().also { it.initialState = this@CollectDataActivity }
        )
      }
    }

    (analytics as AnalyticsTracker).track(AnalyticsEvent.create(AnalyticsEventType.COLLECT_DATA, null), false)
  }

  override fun onStart() {
    super.onStart()

    // This is checked on every start, so coming back once consent is settled closes the screen.
    if (!collectData.shouldShowDataConsent(null)) {
      finish()
    }
  }
}
