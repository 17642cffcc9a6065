/*
 * Keyboard activation step: it inflates its layout, fills in a blank title, wires the add button
 * and logs that the step was shown, then on each resume picks the step the presenter's view
 * displays. The presenter is set from outside and must be assigned before the view is created.
 */
package app.keyboard.activation

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.ui.binding2.BaseBinding
import listeners.WallpaperListener

class ActivationAddKeyboardFragment : Fragment(), WallpaperListener {

    lateinit var binding: BaseBinding
    /**
     * Never set here, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AddKeyboardPresenter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the returned root to the fragment manager.
        binding = BaseBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Move on to the activation step that matches the keyboard's current state
        if (presenter.keyboardStatus.isEnabled() && presenter.inputMethods.isDefault(null)) {
            presenter.view.showReady()
        } else if (presenter.keyboardStatus.isEnabled()) {
            presenter.view.showEnabled()
        } else if (presenter.keyboardStatus.isSelected()) {
            presenter.view.showSelected()
        } else if (presenter.inputMethods.isDefault(null)) {
            presenter.view.showReady()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps a title the layout already supplies.
        if(binding.titleText.text.isEmpty()) {
            binding.titleText.text = getString(
                    R.string.mocha_activation_add,
                    getString(R.string.mocha_keyboard_name))
        }

        binding.addKeyboardButton.setOnClickListener(app.ads.player.ActionClickListener(this, 9))

        presenter.analytics.track(
            AnalyticsEvent.create(AnalyticsEventType.ADD_KEYBOARD_SHOWN, null),
            false
        )
    }

}
