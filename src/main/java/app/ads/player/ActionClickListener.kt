/*
 * Routes a click to one of many unrelated screens and widgets, picked by an integer click type
 * fixed at construction. onClick casts the stored target to whatever type its branch expects, so a
 * mismatched type and target fail with ClassCastException only when the click happens, not when
 * the listener is made. Many branches just forward to the target, while the activation branches
 * post an analytics event first and then navigate or open system screens. The listener keeps no
 * state of its own beyond the two constructor values.
 */
package app.ads.player

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import ui.activation.ActivationNavigator
import ui.activation.HandlerHolder
import ui.activation.KeyboardCheckHandler
import app.activation.ActivationScreen as ActivationFragment
import app.keyboard.activation.ActivationAddKeyboardFragment
import app.emoji.EmojiScreenPresenter
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType as EventSource
import app.mivilor.MiviLorAdapter
import td.ActivationExtensions as ImeStatusProvider
import app.Mocha as InputMethodNotifier
import app.animation.FadeHolder
import app.inputfield.TextVisibilityToggle
import app.emoji.suggestions.SearchPanel
import activation.profile.ProfileFragment as SwitchKeyboardFragment
import splash.SplashFragment as TermsFragment
import app.themes.ThemesButtonPanel
import vibes.PlaceholderState
import vibes.VibesPanel
import vibes.VibesSectionPresenter
import app.viewstate.WallpaperFragment
import app.wallpaper.WallpaperPreviewDialog
import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpaper.WallpaperPresenter
import com.qualeren.keyboard.framework.AbcBarView
import com.qualeren.sdk.search.MochaSearchWidget
import com.qualeren.sdk.search.internal.viewholder.BrandViewHolder
import com.qualeren.sdk.search.internal.viewholder.ProductViewHolder
import com.qualeren.sdk.search.internal.viewholder.SuggestionViewHolder
import com.qualeren.sdk.search.internal.vm.BrandClickAction
import com.qualeren.sdk.search.internal.vm.ProductClickAction
import com.qualeren.sdk.search.internal.vm.SuggestionClickAction

class ActionClickListener(private val target: Any, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any type without its own branch, including 2 and 3, falls to the else branch and is
        // treated as a suggestion view holder.
        when (this.clickType) {
            0 -> {
                (this.target as ThemeProvider).dismiss()
            }
            1 -> {
                com.bumptech.glide.c_2.p(this.target as MiviLorItem)
            }
            4 -> {
                (this.target as FadeHolder).handleClick()
            }
            5 -> {
                val view = this.target as TextVisibilityToggle
                val editText = view.textView
                if (editText != null) {
                    // The caret position is read before the transformation changes and set again
                    // afterwards, so toggling does not move it; selectionEnd is -1 when there is
                    // no selection, and the check below skips that case.
                    val selectionEnd = editText.selectionEnd
                    val editText2 = view.textView
                    // Masked text becomes plain, and anything else, including text with no
                    // transformation at all, becomes masked.
                    if (editText2 != null && editText2.transformationMethod is PasswordTransformationMethod) {
                        view.textView?.transformationMethod = null
                    } else {
                        view.textView?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        view.textView?.setSelection(selectionEnd)
                    }
                    // refresh is reached only when the toggle has a text view; with none, the
                    // whole click does nothing.
                    view.refresh()
                }
            }
            6 -> {
                (this.target as WallpaperPreviewDialog).dismiss()
            }
            7 -> {
                val wallpaperFragment = this.target as WallpaperFragment
                // The presenter is cast to WallpaperPresenter, and its own wallpaperUrl is what
                // the view state's dialog receives.
                val presenter = wallpaperFragment.presenter as WallpaperPresenter
                presenter.getViewState().showDialog(presenter.wallpaperUrl)
            }
            8 -> {
                AbcBarView.openAbcKeyboard(this.target as AbcBarView)
            }
            9 -> {
                val activationAddKeyboardFragment = this.target as ActivationAddKeyboardFragment
                val activationAddKeyboardPresenter = activationAddKeyboardFragment.presenter
                val databaseName = activationAddKeyboardPresenter.analytics as Analytics
                // The event is posted before any navigation, so it is logged even if opening the
                // settings screen later fails.
                databaseName.postEvent(AnalyticsEvent.create("add_keyboard", EventSource.ACTIVATION_ADD_KEYBOARD), false)
                val activationNavigator = activationAddKeyboardPresenter.view.navigator as ActivationNavigator
                val keyboardComponent = InputMethodNotifier.component
                val screenHandler = keyboardComponent.screenHandlerProvider.get() as HandlerHolder
                val activationActivity = activationNavigator.activity
                // replace any pending keyboard check with a fresh one
                screenHandler.stateChangeListeners?.removeMessages(0)
                // The check is bound to the same activity that the navigator holds and that starts
                // the settings screen below.
                val keyboardCheckHandler = KeyboardCheckHandler(activationActivity, null)
                keyboardCheckHandler.sendMessageDelayed(keyboardCheckHandler.obtainMessage(0), keyboardCheckHandler.initialDelayMs.toLong())
                // The new handler is stored on the shared holder so the next click can cancel its
                // message 0 before queuing its own; without that, repeated clicks would leave
                // several checks pending.
                screenHandler.stateChangeListeners = keyboardCheckHandler
                val intent = Intent()
                // The system input-method settings open only after the check is queued, so the
                // delayed check is already counting while the user is in settings.
                intent.action = "android.settings.INPUT_METHOD_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                activationActivity.startActivity(intent)
            }
            10 -> {
                val activationFragment = this.target as ActivationFragment
                val activationPresenter = activationFragment.viewModel
                val databaseName2 = activationPresenter.analytics
                databaseName2.postEvent(AnalyticsEvent.create("next", EventSource.ACTIVATION), false)
                // The outcomes are tried in order, so selected wins over enabled: enabled and
                // selected goes to success, enabled but not selected goes to the switch screen,
                // and neither goes to add keyboard.
                val imeStatus = ImeStatusProvider.keyboardStatus()
                if (imeStatus.isKeyboardSelected()) {
                    activationPresenter.navigator.showSuccess()
                } else if (imeStatus.isKeyboardEnabled()) {
                    activationPresenter.navigator.showSwitchKeyboard()
                } else {
                    activationPresenter.navigator.showAddKeyboard()
                }
            }
            11 -> {
                val termsFragment = this.target as TermsFragment
                val termsPresenter = termsFragment.presenter()
                termsPresenter.logEvent("get_started")
                // Acceptance is stored under tac_accepted before proceed runs; apply writes in the
                // background, so proceed does not wait for the disk.
                termsPresenter.prefs.edit().putBoolean("tac_accepted", true).apply()
                termsPresenter.proceed()
            }
            12 -> {
                val switchKeyboardFragment = this.target as SwitchKeyboardFragment
                val activationSwitchKeyboardPresenter = switchKeyboardFragment.presenter
                val dbName = activationSwitchKeyboardPresenter.analytics as Analytics
                dbName.postEvent(AnalyticsEvent.create("switch_keyboard", EventSource.ACTIVATION_SWITCH_KEYBOARD), false)
                // The input method service comes from the holder's context, and
                // showInputMethodPicker opens the system dialog where the user picks the active
                // keyboard.
                val systemService = (InputMethodNotifier.component.screenHandlerProvider.get() as HandlerHolder).context.getSystemService("input_method")
                (systemService as InputMethodManager).showInputMethodPicker()
            }
            13 -> {
                (this.target as EmojiScreenPresenter).clearQuery()
            }
            14 -> {
                (this.target as SearchPanel).resultsSource.invoke()
            }
            15 -> {
                (this.target as VibesSectionPresenter).clearQuery()
            }
            16 -> {
                val vibesPanel = this.target as VibesPanel
                // createItem may return null and the state's callback may be unset; in either case
                // the click does nothing.
                val placeholderState = vibesPanel.getPresenter().createItem() as PlaceholderState?
                if (placeholderState != null) {
                    placeholderState.onBottomRightImageClicked?.invoke(vibesPanel.context5)
                }
            }
            17 -> {
                (this.target as MiviLorAdapter).onAdvertDismissed.invoke()
            }
            18 -> {
                (this.target as ThemesButtonPanel).binding.errorWindow.setVisibility(8)
            }
            19 -> {
                // Here the target is the settings callback itself, and the clicked view is passed
                // along with it.
                MochaSearchWidget.invokeSettingsClick(this.target as (View) -> Unit, v)
            }
            20 -> {
                val brandViewHolder = this.target as BrandViewHolder
                val brand = brandViewHolder.brand
                // A holder not yet bound to a brand ignores the click; the action gets the
                // holder's adapter position, which can be RecyclerView.NO_POSITION (-1) while it
                // is being removed, and its keywords cast to a brand collection.
                if (brand != null) {
                    val viewModel = brandViewHolder.viewModel
                    viewModel.launchAction(
                        BrandClickAction(
                            brand, viewModel, brandViewHolder.bindingAdapterPosition, brandViewHolder.keywords as Collection<com.qualeren.sdk.Brand>
                        )
                    )
                }
            }
            21 -> {
                val productViewHolder = this.target as ProductViewHolder
                val product = productViewHolder.product
                // Same pattern as brands: an unbound holder ignores the click, and no keyword list
                // is passed.
                if (product != null) {
                    val viewModel = productViewHolder.viewModel
                    viewModel.launchAction(
                        ProductClickAction(product, viewModel, productViewHolder.bindingAdapterPosition)
                    )
                }
            }
            else -> {
                val suggestionViewHolder = this.target as SuggestionViewHolder
                val suggestion = suggestionViewHolder.suggestion
                // Only the suggestion's text goes into the action, not the suggestion object,
                // together with the adapter position.
                if (suggestion != null) {
                    val viewModel = suggestionViewHolder.viewModel
                    val text = suggestion.text
                    viewModel.launchAction(
                        SuggestionClickAction(
                            viewModel, text, suggestionViewHolder.bindingAdapterPosition
                        )
                    )
                }
            }
        }
    }
}
