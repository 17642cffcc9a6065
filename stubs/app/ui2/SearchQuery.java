/* Stand-in for the ad SDK's open-measurement session owner (the SDK is not served by a registry): the session configuration and the ad controller whose root view holds the ad's web view. */
package app.ui2;

import android.view.View;

public final class SearchQuery {
    public final Object configuration;
    public final Controller controller;

    public SearchQuery(Object configuration, Controller controller) {
        this.configuration = configuration;
        this.controller = controller;
    }

    public interface Controller {
        View rootView();
    }
}
