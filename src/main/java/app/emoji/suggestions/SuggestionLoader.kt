/*
 * Runs a suggestion query for the presenter and routes the outcome to its screen: an error, an
 * empty state, or a result list. The lookup blocks inside the g0_2.b context, and each screen
 * update is skipped when screen is null.
 */
package app.emoji.suggestions

import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import app.core.model.ImeViewLayoutManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import mm.g0_2

internal suspend fun VibesSearchPresenter.search(query: CharSequence) {
    // runCatching also catches cancellation, which is filtered below so it exits without an error
    // message.
    val descriptorsResult = runCatching {
        withContext(g0_2.b) {
            getFilterSource(query).blockingGet() as List<*>
        }
    }

    if (descriptorsResult.isFailure) {
        descriptorsResult.exceptionOrNull()?.let { error ->
            if (error !is CancellationException) {
                errorPresenter.showError(error)
            }
        }
        return
    }

    // Non-null here because a failure has returned and the cast rejects null.
    val descriptors = descriptorsResult.getOrNull()!!
    if (descriptors.isEmpty()) {
        screen?.let { view ->
            val drawable = styles.searchEmptyDrawable
            val color = styles.themeColors.textColor
            // Empty-state icon uses the theme color at half its alpha
            view.showIcon(drawable, ColorUtils.setAlphaComponent(color, (Color.alpha(color) * 50 * 0.01f).toInt()))
        }
        screen?.let { view ->
            val panel = view.screenHandler
            val frame = panel.previewFrameHolder.value
            (panel.viewsHandler as ImeViewLayoutManager).showViewAboveToolbar(frame, true)
            panel.contentPreviewList.visibility = View.GONE
            panel.emptyContentPreview.visibility = View.VISIBLE
        }
        screen?.screenHandler?.onResults(emptyList<Any>())
        return
    }

    val jobResult = search(query)
    val jobs = listOfNotNull(jobResult)

    // A non-null search result leads the list; buildItems receives that count, 0 or 1, with the
    // descriptors.
    val flatJobs = jobs + buildItems(jobs.size, descriptors)
    screen?.run {
        showPreviewList()
        screenHandler.onResults(flatJobs)
        screenHandler.submitItems(flatJobs)
    }
}
