/*
 * Shows a preview of one wallpaper with an apply button, driven by a Moxy presenter taken from the
 * injected Provider. The wallpaper url arrives in the arguments under "wallpaper_url" and is
 * handed to the presenter in onCreate, before any view exists. The binding lives from onCreateView
 * to onDestroyView, and each view callback goes through it nullably, so calls made without a view
 * do nothing. showProgress hides the content and passes the root to
 * fullScreenErrorPresenter.showError, while showWallpaper shows the content again and hides that
 * error.
 */
package app.viewstate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import bindings.WallpaperFragmentBinding
import com.bumptech.glide.d_2
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpaper.WallpaperContract
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.wallpaper.WallpaperPreviewDialog
import errors.FullScreenErrorPresenter
import javax.inject.Provider
import listeners.WallpaperListener
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import mainapp.MainAppToolbar
import ui.Dimens

class WallpaperFragment : MvpAppCompatFragment(), WallpaperListener, MainView {

    lateinit var mainAppToolbar: MainAppToolbar

    lateinit var themeRouter: Provider<WallpaperContract.Presenter>

    lateinit var fullScreenErrorPresenter: FullScreenErrorPresenter

    /**
     * moxyPresenter builds the presenter from themeRouter.get() on first use, so themeRouter must
     * be injected before onCreate touches the presenter.
     */
    val presenter: WallpaperContract.Presenter by moxyPresenter { themeRouter.get() }

    private var binding: WallpaperFragmentBinding? = null

    override fun showProgress() {
        binding?.let {
            it.content.visibility = View.GONE
            fullScreenErrorPresenter.showError(it.root)
        }
    }

    /**
     * Passes the url to the dialog under the same "wallpaper_url" key and shows it through
     * childFragmentManager with no tag.
     */
    override fun showDialog(wallpaperUrl: String) {
        val dialog = WallpaperPreviewDialog()
        dialog.arguments = Bundle().apply {
            putString("wallpaper_url", wallpaperUrl)
        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * The button is enabled only when darkTheme is true; each branch takes its background and text
     * colour from different d_2 calls.
     */
    override fun setDarkTheme(darkTheme: Boolean) {
        binding?.applyButton?.run {
            isEnabled = darkTheme
            if (darkTheme) {
                background = d_2.B(this.context)
                setTextColor(this.context.getColor(R.color.mocha_ma5))
            } else {
                background = d_2.C(this.context)
                setTextColor(d_2.M(this.context))
            }
        }
    }

    override fun showWallpaper(thumbnail: String) {
        binding?.let {
            it.content.visibility = View.VISIBLE
            it.preview.loadImage(Dimens.placeholderDrawable(requireContext()), thumbnail, ImageView.ScaleType.CENTER)
        }
        // Runs even when the binding is null, so the error is hidden without a view.
        fullScreenErrorPresenter.hideError()
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        // requireNotNull throws IllegalArgumentException with this message when arguments or the
        // key are missing, so the fragment must be created with them, as newInstance does.
        presenter.wallpaperUrl = requireNotNull(arguments?.getString("wallpaper_url")) { "No wallpaper url passed" }
    }

    /**
     * Inflates with a null parent and without attaching; the container is not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<WallpaperFragmentBinding>(
            inflater, R.layout.main_app_themes_wallpaper_fragment, null, false, null
        ).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mainAppToolbar as MainAppActivity).showSubScreenTitle(getString(R.string.main_app_themes_wallpapers))
        binding?.run {
            applyButton.setOnClickListener {
                presenter.onSetWallpaperClicked()
            }
            preview.image.run {
                clipToOutline = true
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // The placeholder stays until showWallpaper loads the thumbnail into the preview.
            preview.showPlaceholder(Dimens.placeholderDrawable(requireContext()), true)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so later presenter callbacks find no binding and skip their view
        // work.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The preview of the wallpaper at the url. */
        fun newInstance(wallpaperUrl: String): WallpaperFragment =
            WallpaperFragment().apply { arguments = Bundle().apply { putString("wallpaper_url", wallpaperUrl) } }
    }
}
