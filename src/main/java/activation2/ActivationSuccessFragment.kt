/*
 * Shows the activation success screen: it posts a screen-view analytics event, asks for
 * notification permission on Android 13 and later, and shows a spinner while a consent update
 * runs. onCreateView inflates the binding. onViewCreated wires the presenter, the finish button
 * and a global layout listener, and onDestroyView removes that listener. onResume calls
 * presenter.initialize on every resume. The presenter must be assigned from outside before the
 * view is created, because these callbacks read it.
 */
package activation2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import app.ui.binding2.ActivationPresenter
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.ump.di.ConsentModule
import com.qualeren.sdk.ump.internal.UmpConsentManager
import com.redraw.keyboard.theme.newkeyboard2018.R
import contracts.PermissionContract
import dialog.DialogBuilder
import kotlinx.coroutines.launch
import listeners.WallpaperListener
import logging.KeyboardLogger
import permissions.PermissionCompat
import rationale.RationaleCompat
import activation2.LayoutListener as GlobalLayoutListener
import activation2.NoOpClickListener as ConsumeClickListener
import activation2.PermissionDialogClickListener as PermissionDialogListener
import activation2.PermissionResultListener as PermissionResultCallback
import activation2.RequestClickListener as FinishButtonClickListener
import activation2.PermissionState as ServiceAction

class ActivationSuccessFragment : Fragment(), WallpaperListener {
    /**
     * As a property initializer, this registers the launcher when the fragment is constructed,
     * before it is started, which the Activity Result API requires. Results go to
     * PermissionResultCallback with this fragment.
     */
    private val permissionLauncher = registerForActivityResult(
        PermissionContract(0),
        PermissionResultCallback(this)
    )

    /**
     * This is lateinit, so reading it in onViewCreated or onResume before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ActivationPresenter
    private lateinit var binding: ActivationPresenter
    @JvmField
    var resumePending = false
    private var layoutListener: GlobalLayoutListener? = null

    /**
     * There are three outcomes: if the permission is granted, finish activation when resumePending
     * is set; if a rationale is due, show a dialog; otherwise ask the system directly.
     */
    fun requestNotificationPermission() {
        if (PermissionCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            if (resumePending) {
                presenter.finishActivation()
            }
        } else if (RationaleCompat.shouldShowRationale(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // Because the dialog cannot be cancelled, the user must press one of its two buttons.
            // Both buttons use the same listener type, told apart by 0 and 1.
            DialogBuilder(requireActivity()).apply {
                setTitle(R.string.pn_permission_title)
                setMessage(R.string.pn_permission_message)

                val listener1 = PermissionDialogListener(this@ActivationSuccessFragment, 0)
                setPositiveButton(R.string.pn_go_to_settings, listener1)

                val listener = PermissionDialogListener(this@ActivationSuccessFragment, 1)
                setNegativeButton(R.string.pn_cancel, listener)

                setCancelable(false)
            }.create().show()
        } else {
            // This is reached only when the permission is not granted and no rationale is
            // required, for example on the first request.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivationPresenter.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // This removes the same listener instance that was added in onViewCreated.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.initialize()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        (presenter.analytics as Analytics).postEvent(
            AnalyticsEvent.ofType(AnalyticsEventType.SCREEN_VIEW, null),
            false
        )
        presenter.webView = this
        binding.finishButton.setOnClickListener(FinishButtonClickListener(this))
        // The instance is kept in a field so onDestroyView can remove exactly this listener.
        layoutListener = GlobalLayoutListener(presenter, 1).also { view.viewTreeObserver.addOnGlobalLayoutListener(it) }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }

        // Setting a click listener makes the spinner clickable, so taps on it are handled by the
        // spinner rather than by the views behind it.
        binding.spinner.setOnClickListener(ConsumeClickListener(0))
        binding.spinner.visibility = View.VISIBLE

        // Request the consent update, then hide the spinner.
        lifecycleScope.launch {
            val consentManager = (MochaSdk.Adverts().umpInteractor as ConsentModule).consentListener as UmpConsentManager
            // This is a suspend call inside lifecycleScope; if the fragment is destroyed first,
            // the coroutine is cancelled and the spinner is never hidden here.
            val result = consentManager.requestConsentUpdate(requireActivity(), emptyList())
            if (result.isSuccess) {
                KeyboardLogger.logInfo()
            }
            result.onFailure { KeyboardLogger.logError(it) }
            // The spinner is hidden after both success and failure.
            binding.spinner.visibility = View.GONE
        }
    }

    /**
     * Posts a screen-view event whose name comes from action.value.
     */
    fun updateState(action: ServiceAction) {
        (presenter.analytics as Analytics).postEvent(
            AnalyticsEvent.create(
                action.value,
                AnalyticsEventType.SCREEN_VIEW
            ),
            false
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
