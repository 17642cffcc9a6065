/*
 * Supplies four deferred values for a VibesPanel, picked by the selector given at construction:
 * the panel's expanded height, a full-screen preview binding, a close action for that preview, and
 * the placeholder grid adapter. The panel wraps selectors 0, 1 and 3 in lazy holders and keeps
 * selector 2 as its background-colour click action, so invoke runs when those are read or clicked.
 * Cases 0 and 3 read the panel's presenter, so they throw if it has not been set yet.
 */
package vibes;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import core.TooltipUiState;
import app.ui.binding2.IconFrameBinding;
import common.CommonUtils;
import app.livescore.util.DisplayMetricsUtils;
import functions.ClickAction;
import app.core.model.ImeViewLayoutManager;
import lambdas.FunctionBase;
import util.Intrinsics;

public final class DeferredValue extends FunctionBase implements ClickAction {

    /**
     * Chooses the branch in invoke: 0, 1 or 2, with any other value falling through to the
     * placeholder adapter branch.
     */
    public final int selector;
    public final VibesPanel owner;

    public DeferredValue(VibesPanel vibesPanel1, int selector) {
        super(0);
        this.selector = selector;
        this.owner = vibesPanel1;
    }

    @Override
    public final Object invoke() {
        VibesPanel vibesPanel1 = this.owner;
        switch (this.selector) {
            case 0:
                // A missing placeholder state yields a height of 0 rather than an error.
                PlaceholderState placeholderState1 = (PlaceholderState) vibesPanel1.getPresenter().createItem();
                return placeholderState1 != null
                        ? Integer.valueOf(placeholderState1.expandedHeight)
                        : 0;
            case 1:
                // Inflated without a parent; the layout's root is cast to FrameLayout below, so it
                // must stay one or the cast fails.
                View view =
                        LayoutInflater.from(vibesPanel1.context5).inflate(
                                R.layout.mocha_vibes_full_screen_preview, null, false);
                int id = R.id.vibe;
                ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, id);
                if (imageView == null) {
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }
                FrameLayout root = (FrameLayout) view;
                IconFrameBinding
                         iconFrameBinding =
                        new IconFrameBinding(root, imageView);
                Context context = vibesPanel1.context5;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // The root's background is resolved from a theme attribute on the panel's context
                // rather than a fixed colour.
                root.setBackgroundColor(DisplayMetricsUtils.resolveThemeColor(context, R.attr.mocha_overlay_color, R.style.MochaTheme, true));
                return iconFrameBinding;
            case 2:
                ((ImeViewLayoutManager) vibesPanel1.viewsHandler2).removeFullScreenView();
                // Reading the lazy binding here inflates the preview through selector 1 if it was
                // never shown; clearing the drawable drops the image from the last preview.
                ImageView imageView3 = ((IconFrameBinding) vibesPanel1.placeholderAdapterLazy.getValue())
                                .icon;
                imageView3.setImageDrawable(null);

                return TooltipUiState.INSTANCE;
            default:
                PlaceholderAdapterFactory placeholderAdapterFactory1 =
                        vibesPanel1.placeholdersAdapterFactory;
                Resources resources1 = vibesPanel1.context5.getResources();
                PlaceholderState placeholderState3 = (PlaceholderState) vibesPanel1.getPresenter().createItem();
                // The column count is an integer resource whose id is carried by the presenter's
                // placeholder state.
                int integer = resources1.getInteger(
                        placeholderState3 != null
                                ? placeholderState3.columnCountResource
                                :
                                0);
                return new PlaceholderAdapter(placeholderAdapterFactory1.styles, integer);
        }
    }
}
