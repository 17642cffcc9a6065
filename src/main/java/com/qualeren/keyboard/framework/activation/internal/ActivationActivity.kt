/*
 * Sets up dependency injection for the activation flow and hosts its fragments. onCreate builds
 * the activation component and maps each of six fragment classes to its injector provider. It
 * wraps that map in the androidInjector that androidInjector() hands out, and creates the
 * presenter from the component's ActivationManager. All of this happens before super.onCreate, so
 * fragments restored there can already be injected. onStart shows the splash screen when the
 * manager reports no current screen, and the lifecycle callbacks fire optional hooks.
 */
package com.qualeren.keyboard.framework.activation.internal

import aa.t0_2
import aa.x1_2
import activation.ActivationEvents
import ui.activation.ActivationNavigator as ActivationManager
import ui.activation.ActivationScreen as ActivationStep
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Mocha
import binding.ActivationComponentBuilder
import binding.ContainerBinding
import activation.CollectDataFragment
import activation.di.ActivationComponent as ActivationComponentImpl
import app.tooltip.MochaComponent
import activation2.ActivationSuccessFragment as DoneFragment
import app.keyboard.activation.ActivationAddKeyboardFragment as EnableFragment
import hi.b_2
import hi.c_2
import hi.d_2
import hooks.ActivationHooks
import ij.a_2
import app.activation.BenefitsFragment as IntroFragment
import lifecycle.FragmentCallbacks
import presentation.ActivationPresenter
import app.switchkeyboard.SwitchKeyboardFragment as SelectFragment
import splash.SplashFragment

class ActivationActivity : FragmentActivity(), d_2 {
  /**
   * Set in onCreate; because it is lateinit, reading it earlier through androidInjector() throws.
   */
  lateinit var androidInjector: c_2

  override fun androidInjector(): b_2 = androidInjector

  lateinit var presenter: ActivationPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    val mochaComponent = Mocha.component
    val builder = ActivationComponentBuilder(mochaComponent.componentImpl)
    builder.activity = this
    val component = ActivationComponentImpl(builder.component as MochaComponent, this)

    com.bumptech.glide.d_2.q(6, "expectedSize")
    val injectorFactories = t0_2(6)
    injectorFactories.c(SplashFragment::class.java, component.splashInjectorProvider as a_2<*>)
    injectorFactories.c(IntroFragment::class.java, component.introInjectorProvider as a_2<*>)
    injectorFactories.c(EnableFragment::class.java, component.enableInjectorProvider as a_2<*>)
    injectorFactories.c(SelectFragment::class.java, component.selectInjectorProvider as a_2<*>)
    injectorFactories.c(DoneFragment::class.java, component.doneInjectorProvider as a_2<*>)
    injectorFactories.c(CollectDataFragment::class.java, component.collectDataInjectorProvider as a_2<*>)

    androidInjector = c_2(injectorFactories.b(), x1_2.h)
    presenter = ActivationPresenter((component.activationManagerProvider as a_2<*>).get() as ActivationManager)

    // Registered before super.onCreate so that restored fragments are also seen; true extends the
    // callbacks to nested child fragments.
    supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentCallbacks(1), true)

    // Runs only after the injector and presenter exist, because the fragment manager restores
    // saved fragments during this call.
    super.onCreate(savedInstanceState)
    setContentView(ContainerBinding.inflate(layoutInflater).value as FrameLayout)
  }

  override fun onResume() {
    super.onResume()

    ActivationEvents.onResumed?.c()
  }

  override fun onStart() {
    super.onStart()

    // Only a fresh flow with no recorded screen gets the splash; after recreation the restored
    // screen stays as it is.
    if ((presenter.manager as ActivationManager).getCurrentScreen() == ActivationStep.NONE) {
      val manager = presenter.manager as ActivationManager
      if (manager.getCurrentScreen() != ActivationStep.SPLASH) {
        manager.replaceFragment(SplashFragment())
      }
    }
    // The same hook runs on both start and stop; a null hook is simply skipped.
    ActivationHooks.onVisibilityChanged?.c()
  }

  override fun onStop() {
    super.onStop()

    // Fails if the presenter was never initialised.
    presenter
    ActivationHooks.onVisibilityChanged?.c()
  }
}
