/*
 * Shows sticker packs in a list. onCreateView first fills the list with a fixed-height placeholder
 * adapter, then onStart swaps in the pack adapter when the view model's callback delivers packs.
 * onStart and onStop work as a pair. Start sets the callback, marks the view model active, loads
 * stickers and registers a status receiver kept in a static slot on StickerPackDownloadService.
 * Stop clears the callback, the active flag and that slot. Because the slot is shared with the
 * service class, each start replaces whatever receiver it holds.
 */
package keyboard.stickers

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsara.keyboard.features.mainApp.MainAppActivity
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.ServiceAction
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService
import com.redraw.keyboard.theme.newkeyboard2018.R
import databinding.MainAppStickersMainListBinding
import app.ui.adapters.SpacingItemDecoration
import javax.inject.Inject
import listeners.WallpaperListener
import mainapp.MainAppToolbar
import mainapp.StickerPackAdapter
import errors.FullScreenErrorPresenter
import receivers.StickerStatusReceiver

class StickerPacksFragment : Fragment(), WallpaperListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so later callbacks reach it through safe
     * calls and do nothing once the view is gone.
     */
    private var binding: MainAppStickersMainListBinding? = null

    @Inject
    lateinit var mainAppToolbar: MainAppToolbar

    @Inject
    lateinit var viewModelFactory: StickerViewModelFactory

    @Inject
    lateinit var fullScreenErrorPresenter: FullScreenErrorPresenter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Lazy and held by the fragment, not the view, so the adapter is built on the first pack
     * delivery and reused across view recreations.
     */
    private val stickerPackAdapterProvider by lazy { StickerAdapterProvider(this).invoke() as keyboard.stickers.StickerPackAdapter }

    private lateinit var viewModel: StickerViewModel

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MainAppStickersMainListBinding.inflate(inflater)
        this.binding = binding
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val spacingItemDecoration = SpacingItemDecoration(this)
        recyclerView.addItemDecoration(spacingItemDecoration)

        // Placeholder rows span the full width at a fixed pixel height taken from this dimension
        // resource.
        val height = requireContext().resources.getDimensionPixelSize(R.dimen.main_app_stickers_pack_item_placeholder_height)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        this.binding?.recyclerView?.adapter = StickerPackAdapter(layoutParams)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding keeps the RecyclerView from holding it
        // past the view's life.
        binding?.recyclerView?.adapter = null
        binding = null
        fullScreenErrorPresenter.release()
    }

    override fun onResume() {
        super.onResume()
        analytics.postEvent(AnalyticsEvent.create(AnalyticsEventType.SCREEN_VIEW, null), false)

        (mainAppToolbar as MainAppActivity).showMainToolbar()
    }

    override fun onStart() {
        super.onStart()

        // ViewModelProvider returns the same instance for this fragment on every start, so loaded
        // state survives stop and start.
        viewModel = ViewModelProvider(this, viewModelFactory)[StickerViewModel::class.java]
        // The placeholder adapter is replaced here on each delivery, and then the packs are handed
        // to it.
        viewModel.onStickerPacksLoaded = { stickerPacks ->
            binding?.recyclerView?.adapter = stickerPackAdapterProvider
            stickerPackAdapterProvider.showStickerPacks(stickerPacks)
        }
        viewModel.isActive = true
        viewModel.loadStickers()

        // Replace any receiver left from an earlier start, then ask the service to resend its current status
        val localBroadcastManager = LocalBroadcastManager.getInstance(viewModel.context)
        val currentStatusReceiver = StickerPackDownloadService.statusReceiver
        currentStatusReceiver?.let { localBroadcastManager.unregisterReceiver(it) }
        val stickerStatusReceiver = StickerStatusReceiver { status -> viewModel.onDownloadStatus(status) }
        localBroadcastManager.registerReceiver(stickerStatusReceiver, IntentFilter("StickerPackDownloadService.status"))
        StickerPackDownloadService.statusReceiver = stickerStatusReceiver
        val intent = Intent(viewModel.context, StickerPackDownloadService::class.java)
        intent.putExtra("action", ServiceAction.RETRY)
        viewModel.context.startService(intent)
    }

    override fun onStop() {
        super.onStop()
        // Nulled first so a load finishing while stopped cannot touch the list.
        viewModel.onStickerPacksLoaded = null
        viewModel.isActive = false
        val currentReceiver = StickerPackDownloadService.statusReceiver
        // Reads the static slot rather than a local, so whichever receiver the last start stored
        // is the one unregistered; nulling it keeps the next start from unregistering it again.
        currentReceiver?.let { LocalBroadcastManager.getInstance(viewModel.context).unregisterReceiver(it) }
        StickerPackDownloadService.statusReceiver = null
    }
}
