/*
 * Loads content on the coroutine context held by the presenter's dependencies, marks the presenter
 * Loaded and passes the content to buildItems. Any failure sets the Failed state and, when a view
 * is attached, shows an error message with a tinted icon beside it. A missing network gets the
 * connection icon, and any other exception gets the server icon.
 */
package app.mivilor

import androidx.core.content.ContextCompat
import app.utils.NetworkUnavailableException
import com.qualeren.keyboard.miviLor.internal.MiviLorContentLoader
import com.redraw.keyboard.theme.newkeyboard2018.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class LoadMiviLorCoroutine(
    private val viewModel: MiviLorPresenter,
) {
    suspend operator fun invoke() {
        try {
            val repo = viewModel.dependencies
            val loadedContent = withContext(repo.lazyClient.value as kotlin.coroutines.CoroutineContext) {
                MiviLorContentLoader(repo).invoke()
            }

            viewModel.state = ThemeProvider.Loaded
            MiviLorPresenter.buildItems(viewModel, loadedContent)
        } catch (e: NetworkUnavailableException) {
            viewModel.state = ThemeProvider.Failed
            viewModel.presenterView?.apply {
                showError(R.string.mocha_social_hub_no_network_error)
                contentBinding.errorText.apply {
                    val foregroundColor = styles.theme().secondaryElementsColor
                    val drawable = ContextCompat.getDrawable(styles.context, R.drawable.mocha_kb_error_connection_type_icon)!!
                    // A theme colour of zero skips tinting, so the drawable keeps its own colour.
                    if (foregroundColor != 0) {
                        drawable.setTint(foregroundColor)
                    }
                    // The icon goes at the start edge, so it follows the layout direction.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general Exception handler, which would otherwise
            // catch it and show an error.
            throw e
        } catch (e: Exception) {
            // Any other exception lands here, so a failure inside buildItems also ends in the
            // Failed state even after Loaded was set.
            viewModel.state = ThemeProvider.Failed
            viewModel.presenterView?.apply {
                showError(R.string.mocha_social_hub_unknown_error)
                contentBinding.errorText.apply {
                    val foregroundColor = styles.theme().secondaryElementsColor
                    val drawable = ContextCompat.getDrawable(styles.context, R.drawable.mocha_kb_error_server_type_icon)!!
                    if (foregroundColor != 0) {
                        drawable.setTint(foregroundColor)
                    }
                    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
            }
        }
    }
}
