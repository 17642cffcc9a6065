/*
 * Shows the data-collection consent step of keyboard activation and sends the user on once consent
 * is not needed. Views are bound in onCreateView. When initialState is null, onViewCreated tracks
 * a viewed event and registers the fragment with presenter, and onResume picks the next activation
 * step. presenter is lateinit and must be set before either runs.
 */
package activation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import app.keyboard.AnalyticsTracker
import com.google.android.material.datepicker.d_2
import com.redraw.keyboard.theme.newkeyboard2018.R
import activation.DataCollectionClickListener as CollectDataClickListener
import app.holder.TaggedHolder
import s2.KeyboardStatusChecker
import ui.activation.ActivationNavigator
import zn.DeviceUtils

class CollectDataFragment : Fragment() {
    lateinit var presenter: d_2
    /**
     * Any non-null value skips tracking, registration and routing.
     */
    @JvmField
    var initialState: CollectDataActivity2? = null
    /**
     * Only set between onCreateView and onDestroyView.
     */
    private var binding: d_2? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.mocha_activation_collect_data_fragment, container, false)
        // Each lookup either yields the child or diverges through missingView, so every local here
        // is non-null.
        val acceptButton: Button = ViewBindings.findChildViewById<Button>(inflate, R.id.acceptButton)
            ?: missingView(inflate, R.id.acceptButton)
        val centerGuideline: Guideline = ViewBindings.findChildViewById<Guideline>(inflate, R.id.center_guideline)
            ?: missingView(inflate, R.id.center_guideline)
        val description: TextView = ViewBindings.findChildViewById<TextView>(inflate, R.id.description)
            ?: missingView(inflate, R.id.description)
        val image: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.image)
            ?: missingView(inflate, R.id.image)
        val question: TextView = ViewBindings.findChildViewById<TextView>(inflate, R.id.question)
            ?: missingView(inflate, R.id.question)
        val refuseButton: Button = ViewBindings.findChildViewById<Button>(inflate, R.id.refuseButton)
            ?: missingView(inflate, R.id.refuseButton)
        val title: TextView = ViewBindings.findChildViewById<TextView>(inflate, R.id.title)
            ?: missingView(inflate, R.id.title)
        // The cast throws ClassCastException if the layout's root is any other type.
        val constraintLayout = inflate as ConstraintLayout
        binding = d_2(constraintLayout, acceptButton, centerGuideline, description, image, question, refuseButton, title)
        return constraintLayout
    }

    /**
     * Returning Nothing lets this sit after an elvis; the message names the resource rather than
     * its integer id.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (initialState == null) {
            val activePresenter = presenter
            // Routing happens only when consent need not be shown. Selected is checked before
            // enabled, so a keyboard both enabled and selected goes to success, one only enabled
            // to switching, and one neither to adding.
            if (!(activePresenter.f as TaggedHolder).shouldShowDataConsent(null)) {
                if ((activePresenter.c as KeyboardStatusChecker).isKeyboardSelected()) {
                    (activePresenter.b as ActivationNavigator).showSuccess()
                } else if ((activePresenter.c as KeyboardStatusChecker).isKeyboardEnabled()) {
                    (activePresenter.b as ActivationNavigator).showSwitchKeyboard()
                } else {
                    (activePresenter.b as ActivationNavigator).showAddKeyboard()
                }
            }
            // Runs whether or not routing happened, so the input method is recorded on every
            // resume.
            activePresenter.g = DeviceUtils.currentInputMethod(activePresenter.d as Context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initialState == null) {
            (presenter.a as AnalyticsTracker).track(
                AnalyticsEvent.create(AnalyticsEventType.COLLECT_DATA_VIEWED, null),
                false
            )
            presenter.h = this@CollectDataFragment
        }
        // Both buttons get the same listener class, told apart only by 0 and 1.
        this.binding?.let { binding ->
            (binding.g as Button).setOnClickListener(CollectDataClickListener(this, 0))
            (binding.b as Button).setOnClickListener(CollectDataClickListener(this, 1))
        }
    }
}
