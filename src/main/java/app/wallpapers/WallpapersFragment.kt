/*
 * Hosts the wallpaper grid for a Moxy presenter and implements the view callbacks that presenter
 * drives. onCreateView stores the binding, and onViewCreated sets up a two-column grid with a
 * StickerPackAdapter of fixed-height items. The first showWallpapers swaps that adapter for a
 * WallpapersAdapter fed by list diffs. The error callbacks hide the grid and hand the root view to
 * the error presenter. Every callback returns early once onDestroyView has cleared the binding.
 */
package app.wallpapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.WallpapersFragmentBinding
import errors.FullScreenErrorPresenter
import listeners.WallpaperListener
import app.navigation.replaceFragment
import mainapp.StickerPackAdapter
import androidx.recyclerview.widget.DiffUtil as DiffCalculator
import app.ui.adapters.SpacingItemDecoration
import app.viewstate.WallpaperFragment
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesDiffCallback
import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers.WallpapersContract
import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers.WallpapersPresenter
import com.redraw.keyboard.theme.newkeyboard2018.R
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

internal class WallpapersFragment : MvpAppCompatFragment(), WallpapersView, WallpaperListener {

    @Inject lateinit var wallpapersInjector: Provider<WallpapersPresenter>
    @Inject lateinit var fullScreenErrorPresenter: FullScreenErrorPresenter

    private val presenter by moxyPresenter<WallpapersContract.Presenter> { wallpapersInjector.get() }
    var binding: WallpapersFragmentBinding? = null

    override fun showWallpapers(wallpapers: List<Wallpaper>) {
        val binding = binding ?: return

        fullScreenErrorPresenter.hide()

        binding.recyclerView.visibility = View.VISIBLE

        // The cast fails for the StickerPackAdapter set in onViewCreated, so the first list
        // replaces it.
        var adapter = binding.recyclerView.adapter as? WallpapersAdapter
        if (adapter == null) {
            adapter = WallpapersAdapter(onItemClick = presenter::onItemClick)
            binding.recyclerView.adapter = adapter
        }

        adapter.wallpapers.run {
            val diff = ThemesDiffCallback(this, 1, wallpapers)
            // Changes are computed from the adapter's old list to the new one and dispatched
            // first. The new list is assigned right after, before RecyclerView's next layout binds
            // any row.
            DiffCalculator.calculateDiff(diff).dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        }
        adapter.wallpapers = wallpapers
    }

    override fun showNoContentError() {
        val binding = binding ?: return

        binding.recyclerView.visibility = View.GONE

        val fullScreenErrorView = binding.root

        // The root view is the container the error presenter draws into. showWallpapers later
        // calls hide on the same presenter.
        fullScreenErrorPresenter.showNoContentError(fullScreenErrorView)
    }

    override fun showNoConnectionError() {
        val binding = binding ?: return

        binding.recyclerView.visibility = View.GONE

        val fullScreenErrorView = binding.root

        fullScreenErrorPresenter.showNoConnectionError(fullScreenErrorView)
    }

    override fun openWallpaperScreen(wallpaper: Wallpaper) {
        requireActivity().supportFragmentManager
            .replaceFragment(WallpaperFragment.newInstance(wallpaper.url))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: WallpapersFragmentBinding = WallpapersFragmentBinding.inflate(inflater)

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding?.recyclerView ?: return

        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        recyclerView.addItemDecoration(SpacingItemDecoration(
            recyclerView
                .resources
                .getDimensionPixelSize(R.dimen.main_app_themes_wallpapers_spacing),
            3))

        // Fills the grid with items of the configured item height until the first showWallpapers
        // replaces this adapter.
        recyclerView.adapter = StickerPackAdapter(
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                recyclerView.context.resources.getDimensionPixelSize(R.dimen.main_app_themes_wallpapers_item_height)))
    }

    override fun onDestroyView() {
        // Cleared so that later presenter callbacks find no binding and return instead of touching
        // a destroyed view.
        binding = null
        super.onDestroyView()
    }
}
