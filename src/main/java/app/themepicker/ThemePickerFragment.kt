/*
 * Shows a full-screen, transparent dialog that previews the theme named by the "theme_id"
 * argument, with loading handed to a presenter. onCreate gives the id to the presenter, and
 * onCreateView inflates the binding and styles the overlay, the optional key-border switch and the
 * button. onViewCreated then attaches the fragment as the presenter's view, posts an analytics
 * event and subscribes to the mapped theme stream. onDestroyView detaches the view, disposes that
 * subscription and drops the binding, so each new view builds a fresh disposable set.
 */
package app.themepicker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.d_2
import com.redraw.keyboard.theme.newkeyboard2018.R
import functions.ClickAction
import app.ui2.ConsumerAdapter
import app.config.BuildConfig
import app.databinding.ThemePickerBinding
import app.disposables.DisposableSet
import app.dispatch.SwitchLambda
import h9.SwitchCheckedListener
import app.errors.ErrorCallback
import app.mapping.ThemeMappers
import app.observers.ConsumerObserver
import app.rx.MappedSingle
import app.rx.ScheduledSingle
import app.mocha.support.KeyboardSupport
import app.themepicker.presenter.ThemePickerPresenter
import app.ui.adapters.CallbackAdapter
import listeners.WallpaperListener
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.ConsumerFunctionAdapter

class ThemePickerFragment : DialogFragment(), WallpaperListener, ThemePickerContract {

    /**
     * Must be assigned before onCreate runs, because it is read there and reading an unset
     * lateinit property throws.
     */
    lateinit var presenter: ThemePickerPresenter

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: ThemePickerBinding? = null
    var dismissListener: ClickAction? = null

    /**
     * Written into the saved state under the same key that onViewCreated reads back into the
     * presenter.
     */
    var borderSwitched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "theme_id" argument is required, because the !! throws if the arguments or the key
        // are missing.
        presenter.themeId = arguments?.getString("theme_id")!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Clearing the dim flag and using a transparent background leaves any backdrop to the
        // inflated layout.
        return Dialog(requireContext(), android.R.style.ThemeOverlay).apply {
           window?.apply {
               setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
               clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
               setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
           }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThemePickerBinding.inflate(inflater, container, false).apply {
            themePickerOverlay.run {
                setOnClickListener(ThemeClickListener(this@ThemePickerFragment, 0))
                background = d_2.B(context)
            }
            // INVISIBLE hides the switch and its label but keeps their layout space, so the other
            // views stay where they are.
            if (BuildConfig.showKeyBorderSwitch) {
                themePickerSwitch.run {
                    setOnCheckedChangeListener(SwitchCheckedListener(this@ThemePickerFragment, 1))
                    visibility = View.VISIBLE
                }
                themePickerSwitchLabel.visibility = View.VISIBLE
            } else {
                themePickerSwitch.visibility = View.INVISIBLE
                themePickerSwitchLabel.visibility = View.INVISIBLE
            }

            // Each drawable is mutated before tinting so the tint does not spread to other users
            // of the same resource. The background alpha is 20% of the colour's own alpha, so an
            // opaque 255 becomes 51.
            val switchOffBackground = ContextCompat.getDrawable(requireContext(), R.drawable.main_app_themes_switch_background)?.mutate()?.apply {
                val tintColor = this@ThemePickerFragment.requireContext().getColor(R.color.mocha_ma4)
                setTint(ColorUtils.setAlphaComponent(tintColor, (Color.alpha(tintColor) * 20 * 0.01f).toInt()))
            }
            val switchOnBackground = ContextCompat.getDrawable(requireContext(), R.drawable.main_app_themes_switch_background)?.mutate()?.apply {
                val tintColor = this@ThemePickerFragment.requireContext().getColor(R.color.mocha_ma2)
                setTint(ColorUtils.setAlphaComponent(tintColor, (Color.alpha(tintColor) * 20 * 0.01f).toInt()))
            }
            val switchOffForeground = ContextCompat.getDrawable(requireContext(), R.drawable.main_app_themes_switch_foreground)?.mutate()?.apply {
                val tintColor = this@ThemePickerFragment.requireContext().getColor(R.color.mocha_ma4)
                setTint(tintColor)
            }
            val switchOnForeground = ContextCompat.getDrawable(requireContext(), R.drawable.main_app_themes_switch_foreground)?.mutate()?.apply {
                val tintColor = this@ThemePickerFragment.requireContext().getColor(R.color.mocha_ma2)
                setTint(tintColor)
            }

            KeyboardSupport.applySwitchStyle(themePickerSwitch, switchOffBackground, switchOnBackground, switchOffForeground, switchOnForeground)

            // This local listener is separate from the dismissListener property, which only
            // onDismiss invokes.
            val dismissListener = ThemeClickListener(this@ThemePickerFragment, 1)
            themePickerButton.setOnClickListener(dismissListener)
            // Clips the preview's content to the preview's outline shape.
            themePickerPreview.clipToOutline = true
            themePickerContainer.isClickable = true
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the view and disposing the subscription stop a late theme result from reaching
        // a destroyed view.
        presenter.view = null
        presenter.disposable.dispose()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is optional and runs after the framework's own dismissal handling.
        dismissListener?.invoke()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("picker key border switched", borderSwitched)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation savedInstanceState is null, so the presenter gets null rather than
        // false.
        presenter.borderSwitched = savedInstanceState?.getBoolean("picker key border switched")
        // The event carries the theme id and is posted on every view creation, including
        // recreation.
        presenter.analytics.postEvent(AnalyticsEvent.create(AnalyticsEventType(AnalyticsEventType.themePicker.screenName, presenter.themeId), null), false)
        presenter.view = this
        // A new set is needed because onDestroyView disposed the previous one.
        presenter.disposable = DisposableSet(0)
        // Load the theme in the background and deliver the result on the observing scheduler
        val source = ScheduledSingle(
            ScheduledSingle(
                MappedSingle(1, presenter.repository.getThemeFlow(presenter.themeId), ConsumerFunctionAdapter(3, ThemeMappers.themeMapper)),
                presenter.schedulers.subscribeScheduler(),
                1
            ),
            presenter.schedulers.observeScheduler(),
            0
        )
        // Successful results go to SwitchLambda together with the presenter and this fragment, and
        // errors go to the presenter's errorHandler.
        val observer = ConsumerObserver(
            ConsumerAdapter(16, SwitchLambda(8, presenter, this)),
            ConsumerAdapter(17, ErrorCallback(presenter.errorHandler, 6))
        )
        source.subscribe(observer)
        // Adding the observer to the set lets onDestroyView cancel this subscription.
        presenter.disposable.add(observer)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
