/*
 * Shows one sticker pack, named by the sticker_pack_key argument, as a four-column grid and lets
 * the user download it. onCreateView builds the grid with a placeholder adapter, wires the
 * download button to StickerPackDownloadService and creates the view model. A coroutine started
 * from init then waits for the view to start, loads the pack and swaps in a StickerAdapter.
 * Between onStart and onStop a local broadcast receiver reflects the service's progress and result
 * for this pack, and onDestroyView drops the binding so later callbacks find nothing to update.
 */
package app.model

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import analytics.AnalyticsEvent
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.ServiceAction
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloaded
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloading
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService
import com.redraw.keyboard.theme.newkeyboard2018.R
import databinding.StickerPackScreenBinding
import app.ui.adapters.SpacingItemDecoration
import kotlinx.coroutines.launch
import listeners.WallpaperListener
import mainapp.MainAppToolbar
import mainapp.PlaceholderAdapter
import receivers.StickerStatusReceiver
import androidx.lifecycle.ViewModelProvider as RateLimitOverlayBinding
import viewmodel.ViewModelFactory

class StickerPackFragment : Fragment(), WallpaperListener {
    /**
     * Must be assigned before onCreateView, where it is cast to MainAppActivity, so any other
     * implementation throws.
     */
    lateinit var mainAppToolbar: MainAppToolbar
    lateinit var analytics: Analytics
    lateinit var viewModelFactory: ViewModelFactory
    var binding: StickerPackScreenBinding? = null
    lateinit var viewModel: StickerPackViewModel

    companion object {
        @JvmField
        val initialIndex = 0
    }

    /**
     * Loading is set up in init and runs for each created view once it is started, after
     * onCreateView has set viewModel and binding.
     */
    init {
        // Each time a new view lifecycle owner appears, one load is launched in that owner's
        // scope, so it is cancelled with that view and runs again after the view is recreated.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null) owner.lifecycleScope.launch {
            owner.lifecycle.whenStarted {
                // A missing argument passes null, which yields no pack and leaves the placeholder
                // adapter in place.
                val pack = viewModel.loadPack(arguments?.getString("sticker_pack_key"))
                if (pack != null) {
                    analytics.postEvent(AnalyticsEvent.create(pack.key, null), false)
                    binding?.let { nonNullBinding ->
                        nonNullBinding.title.text = pack.name

                        val adapter = StickerAdapter(requireContext(), pack.items)
                        nonNullBinding.recyclerView.adapter = adapter
                    }
                }
            }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val title = getString(R.string.main_app_stickers_pack_toolbar_title)
        (mainAppToolbar as MainAppActivity).showSubScreenTitle(title)

        binding = StickerPackScreenBinding.inflate(
            inflater,
            container,
            false
        ).apply {

            val itemPadding = recyclerView.resources.getDimensionPixelSize(R.dimen.main_app_stickers_pack_item_spacing)

            recyclerView.apply {
                setHasFixedSize(true)
                addItemDecoration(SpacingItemDecoration(itemPadding, 2))
                layoutManager = GridLayoutManager(requireContext(), 4)
            }
        }

        binding?.let { nonNullBinding ->
            nonNullBinding.recyclerView.adapter = PlaceholderAdapter(requireContext())
            // The pack's download, by StickerPackDownloadService; a tap after a failure tries again.
            nonNullBinding.root.findViewById<View>(R.id.download_button).setOnClickListener {
                // The extras carry a one-element id array; if the argument is missing, that
                // element is null.
                requireContext().startService(Intent(requireContext(), StickerPackDownloadService::class.java)
                    .putExtra("action", ServiceAction.DOWNLOAD).putExtra("ids", arrayOf(arguments?.getString("sticker_pack_key"))))
            }
        }

        // ViewModelProvider keyed to the fragment returns the same StickerPackViewModel across
        // view recreations.
        viewModel = RateLimitOverlayBinding(this, viewModelFactory).get(StickerPackViewModel::class.java)

        return binding?.root
    }

    /** While the screen is started, the service's statuses of this pack show under its button. */
    private val downloadStatus = StickerStatusReceiver { status ->
        val root = binding?.root
        // Broadcasts for other packs are ignored, and so are any that arrive while there is no
        // view.
        if (root != null && status.packId == arguments?.getString("sticker_pack_key")) {
            val downloading = status as? StickerDownloading
            root.findViewById<ProgressBar>(R.id.download_progress).apply {
                visibility = if (downloading != null) View.VISIBLE else View.GONE
                // The reported progress is scaled by 100, so 0.42 shows as 42 on the bar.
                if (downloading != null) progress = (downloading.progress * 100).toInt()
            }
            root.findViewById<TextView>(R.id.download_status).apply {
                visibility = if (downloading != null) View.GONE else View.VISIBLE
                // Any status that is neither StickerDownloading nor StickerDownloaded shows the
                // failure message.
                setText(if (status is StickerDownloaded) R.string.mocha_vibes_stickers_download_success else R.string.mocha_vibes_stickers_download_failed)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and removing in onStop keep the receiver active only while the fragment
        // is started, and each start registers it again.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(downloadStatus, IntentFilter(StickerPackDownloadService.PROGRESS_BROADCAST_ACTION))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(downloadStatus)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later status broadcasts and a pending load then see a null binding and skip their view
        // updates.
        binding = null
    }
}
