/*
 * Holds the browser toolbar's child views as final fields, built by bind from the toolbar's root
 * view. bind looks each child up by id and throws as soon as one is missing, so a binding it
 * returns has no null child-view field. ActivationPresenter.bind uses it for the toolbar inside
 * the browser screen.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.browser.presentation.screen.BrowserToolbarView;

public final class BrowserToolbarBinding {

    public final BrowserToolbarView toolbar;
    public final ImageView backButton;
    public final ProgressBar spinner;
    public final View divider;
    public final ImageView forwardButton;
    public final ImageView homeButton;
    public final ImageView refreshButton;

    /**
     * Parameters come in a different order from the field list; bind passes them in this
     * constructor's order.
     */
    public BrowserToolbarBinding(BrowserToolbarView browserToolbarView, ImageView imageView, ProgressBar progressBar, View view, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.toolbar = browserToolbarView;
        this.backButton = imageView;
        this.spinner = progressBar;
        this.divider = view;
        this.forwardButton = imageView2;
        this.homeButton = imageView3;
        this.refreshButton = imageView4;
    }

    /**
     * Sets id before each lookup so the exception names the first missing child; lookups run back,
     * spinner, divider, forward, home, then refresh.
     */
    public static BrowserToolbarBinding bind(View view) {
        int id = R.id.back_button;
        ImageView backButton = (ImageView) common.CommonUtils.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            id = R.id.browser_spinner;
            ProgressBar spinner = (ProgressBar) common.CommonUtils.findChildViewById(view, R.id.browser_spinner);
            if (spinner != null) {
                // The root is cast only after the back button and spinner are found, so a root of
                // another type that has those children fails here with ClassCastException instead
                // of the missing-view message.
                BrowserToolbarView toolbar = (BrowserToolbarView) view;
                id = R.id.divider;
                View divider = common.CommonUtils.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    id = R.id.forward_button;
                    ImageView forwardButton = (ImageView) common.CommonUtils.findChildViewById(view, R.id.forward_button);
                    if (forwardButton != null) {
                        id = R.id.home_button;
                        ImageView homeButton = (ImageView) common.CommonUtils.findChildViewById(view, R.id.home_button);
                        if (homeButton != null) {
                            id = R.id.refresh_button;
                            ImageView refreshButton = (ImageView) common.CommonUtils.findChildViewById(view, R.id.refresh_button);
                            if (refreshButton != null) {
                                return new BrowserToolbarBinding(toolbar, backButton, spinner, divider, forwardButton, homeButton, refreshButton);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout with every child except refresh_button reaches here with id set to
        // R.id.refresh_button, and the message ends with that resource name.
        String missing = view.getResources().getResourceName(id);
        // NullPointerException is the missing-view signal; ActivationPresenter.bind does not catch
        // it, so it reaches bind's caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
