/*
 * Button state titled "web_link" whose dismiss opens the stored url through LinkNavigator, passing
 * false as the second argument.
 */
package app.links;

import app.utils.LinkNavigator;

import km.n_2;

import app.core.model.ButtonState;

public final class WebLinkAction extends ButtonState {
    public String url;
    public final LinkNavigator navigator;

    public WebLinkAction(LinkNavigator navigator) {
        this.navigator = navigator;
        super.title = "web_link";
    }

    @Override
    public final void dismiss() {
        String targetUrl = this.url;
        // A null url, or one n_2.v1 flags, returns without opening anything.
        if (targetUrl == null) {
            return;
        }
        if (n_2.v1(targetUrl)) {
            return;
        }

        this.navigator.open(targetUrl, false);
    }
}
