/*
 * Binds one row of the themes list to a ThemeItemViewModel. setItem observes the item as local
 * field 0 and marks the binding dirty; when the item reports a change to field 16, k marks it
 * dirty again, and executeBindings clears the flags and redraws the row from the item's theme and
 * state. mDirtyFlags is shared by these calls under this object's lock, and the constructor's
 * invalidateAll sets it, so a new binding always starts with a pending bind.
 */
package hd;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.theme2.ByteDrawableProvider;
import app.theme2.ThemePreview;
import app.themes2.BundledKeyboardTheme;
import app.themes2.DownloadableKeyboardTheme;
import app.themes2.KeyboardTheme2;
import app.themes2.KeyboardThemeResources;

import com.calsara.keyboard.features.mainApp.themes.themes.Downloading;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItemViewModel;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeStatus;
import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import themesbinding.ItemThemeBinding;

/**
 * Slot mapping: 0 the root, 1 the preview, 2 the name, 3 the progress. The row shows the theme's preview (a bundled
 * theme's own drawable, a downloadable one's image URL) and name; a Downloading state shows its progress, and the
 * selected theme (ThemeStatus.FAILED, as ThemesPresenter gives it) marks the row activated.
 */
public final class MainAppThemesItemThemeBinding extends ItemThemeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    /**
     * Nonzero means a rebind is due; after construction only the value 1 is ever set.
     */
    public long mDirtyFlags = -1L;

    public MainAppThemesItemThemeBinding(Object component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private MainAppThemesItemThemeBinding(Object component, View root, Object[] bindings) {
        super(component, root, (PlaceholderImageView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[3]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** A theme's name: a synced theme's own (once downloaded, its stored row's), else the default theme's. */
    public static String themeName(Context context, KeyboardTheme2 theme) {
        // A downloadable theme gives its name directly; any other theme is cast to
        // BundledKeyboardTheme, so another kind would throw ClassCastException.
        if (theme instanceof DownloadableKeyboardTheme) return ((DownloadableKeyboardTheme) theme).name;
        KeyboardThemeResources resources = ((BundledKeyboardTheme) theme).resources;
        // The stored name is used only when the resources are a ThemePreview whose drawables come
        // from a ByteDrawableProvider; otherwise the localized default name is returned.
        if (resources instanceof ThemePreview && ((ThemePreview) resources).themeResources.themeDrawables instanceof ByteDrawableProvider) {
            return ((ByteDrawableProvider) ((ThemePreview) resources).themeResources.themeDrawables).themeEntity.name;
        }
        return context.getString(R.string.main_app_themes_default);
    }

    @Override
    public void setItem(ThemeItemViewModel item) {
        // Observing the item first lets its later field-16 changes reach k and trigger a rebind.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Field 16 of the item is its state. */
    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        // Only a change to field 16 of the item (local field 0) counts; returning false tells the
        // library that nothing needs rebinding.
        if (localFieldId != 0 || fieldId != 16) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the item is read, so a change that arrives during this bind
        // sets them again and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ThemeItemViewModel item = this.item;
        // With no item, the views keep whatever they showed before.
        if (item == null) return;
        KeyboardTheme2 theme = item.theme;
        if (theme instanceof DownloadableKeyboardTheme) {
            DownloadableKeyboardTheme downloadable = (DownloadableKeyboardTheme) theme;
            name.setText(downloadable.name);
            preview.loadImage(ContextCompat.getDrawable(preview.getContext(), R.drawable.mocha_kb_theme_preview_shape),
                    downloadable.previewImage, ImageView.ScaleType.CENTER_INSIDE);
        } else if (theme instanceof BundledKeyboardTheme) {
            BundledKeyboardTheme bundled = (BundledKeyboardTheme) theme;
            name.setText(themeName(name.getContext(), theme));
            preview.showImage(bundled.resources.getPreview(), ImageView.ScaleType.CENTER_INSIDE);
        }
        if (item.state instanceof Downloading) {
            progress.setVisibility(View.VISIBLE);
            // downloaded is scaled by 100 and rounded, so 0.256 gives 25.6 and then 26 on the bar.
            progress.setProgress(Math.round(((Downloading) item.state).downloaded * 100));
        } else {
            progress.setVisibility(View.GONE);
        }
        // The row is activated only when the state is the ThemeStatus.FAILED constant itself; a
        // Downloading state never activates it.
        getRoot().setActivated(item.state == ThemeStatus.FAILED);
    }
}
