/*
 * Shows quick links as a managed view and reports through its status whether any arrived. attach
 * marks LOADING, collects the view model's items into the view and the status, then observes the
 * SDK's link list, hands each list to the mapper on the shared scope, and asks for the links.
 * detach stops the observing and collecting. destroy also swaps in a fresh scope, drops the view
 * and resets the status to INIT.
 */
package keyboard.quicklinks

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import app.quicklinks.QuickLinksPluginView
import app.ui.adapters.CallbackAdapter
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.QuickLink
import core.ComponentHolder
import ime.MochaIMEHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pm.ReadOnlyValueFlow
import presenter.coroutines.AdStatus
import presenter.coroutines.ManagedView

/**
 * The quick links that the keyboard shows above the toolbar when no ad is shown: the SDK's links
 * with a title and a thumbnail, each opening its link on a tap.
 */
class QuickLinksPlugin(private val context: Context) : ManagedView {
    private val viewModel = QuickLinksViewModel(ComponentHolder.component.getKeyboardAnalytics(), context)
    private val mapper = QuickLinkMapper(viewModel)
    private val statusFlow = MutableStateFlow(AdStatus.INIT)
    private val status = ReadOnlyValueFlow(statusFlow)
    private var scope = MochaIMEHolder.createScope()
    private var view: QuickLinksPluginView? = null
    private var itemsJob: Job? = null
    /**
     * Reads scope each time a list arrives, so after destroy the links launch on the replacement
     * scope.
     */
    private val linksObserver = Observer<List<QuickLink>> { links -> scope.launch { mapper.handle(links) } }

    override fun getStatus() = status

    override fun getView(): View? = view

    override fun refresh() {
        view = QuickLinksPluginView(context).also { it.onItemClicked = CallbackAdapter(viewModel, 22) }
    }

    override fun attach() {
        statusFlow.value = AdStatus.LOADING
        itemsJob = scope.launch {
            viewModel.itemsFlow.collect { items ->
                view?.submitItems(items)
                // The state flow first replays its current list, so an empty starting list reports
                // FAILED until items come.
                statusFlow.value = if (items.isEmpty()) AdStatus.FAILED else AdStatus.LOADED
            }
        }
        val quickLinks = MochaSdk.QuickLinks()
        quickLinks.quickLinksLiveData().observeForever(linksObserver)
        quickLinks.getQuickLinks()
    }

    override fun detach() {
        MochaSdk.QuickLinks().quickLinksLiveData().removeObserver(linksObserver)
        itemsJob?.cancel()
        itemsJob = null
    }

    override fun destroy() {
        detach()
        scope.cancel()
        // A cancelled scope cannot run new launches, so a later attach needs this fresh one.
        scope = MochaIMEHolder.createScope()
        view = null
        statusFlow.value = AdStatus.INIT
    }
}
