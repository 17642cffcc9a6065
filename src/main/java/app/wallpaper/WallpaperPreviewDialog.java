/*
 * Shows a dialog that sets a wallpaper on the home screen, the lock screen or both, with the
 * shared presenter doing the work. The dialog inflates the layout, then onViewCreated points the
 * presenter at this dialog and at the "wallpaper_url" argument and wires the three buttons.
 * onViewCreated writes into the presenter directly, so the presenter must be assigned before the
 * view is created. onDestroyView undoes that link when the view goes away.
 */
package app.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import androidx.fragment.app.DialogFragment;

import app.databinding.WallpaperDialogViews;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * Offers to set the wallpaper of the "wallpaper_url" argument on the home screen, the lock screen
 * or both; WallpaperController does the work and shows its progress here.
 */
public final class WallpaperPreviewDialog extends DialogFragment implements BaseDialog {
    public static int $r8$clinit;

    public WallpaperController presenter;
    public WallpaperDialogViews binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WallpaperDialogViews) k_2.g(inflater, R.layout.main_app_themes_wallpaper_set_dialog, container, false, null);
        return binding.e;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the dialog has no arguments; a bundle without this key
        // leaves the URL null.
        presenter.wallpaperUrl = requireArguments().getString("wallpaper_url");
        presenter.dialog = this;
        // A new container is made each time the view is created, because onDestroyView disposes
        // the previous one.
        presenter.disposables = new li.a_2(0);
        // The three buttons differ only in the index they give the action: 0 for home, 1 for lock
        // and 2 for both, in the same order as DownloadStatus's constants.
        binding.setHome.setOnClickListener(new ClickListenerAdapter(new SetWallpaperAction(presenter, 0), 0));
        binding.setLock.setOnClickListener(new ClickListenerAdapter(new SetWallpaperAction(presenter, 1), 0));
        binding.setBoth.setOnClickListener(new ClickListenerAdapter(new SetWallpaperAction(presenter, 2), 0));
    }

    @Override
    public void onDestroyView() {
        // Dispose first, then drop the dialog reference and the binding, so the presenter keeps no
        // hold on a destroyed view.
        presenter.disposables.dispose();
        presenter.dialog = null;
        binding = null;
        super.onDestroyView();
    }
}
