/*
 * A lazy source whose variant picks what get returns: variant 0 gives a fresh NavigationState, and
 * any other variant gives the SDK's Nimbus fullscreen advert after ProvidedChecks has checked it.
 */
package app.keyboard2;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert;

import injection.LazySource;
import navigation.NavigationState;
import db.ContentPanelType;
import validation.ProvidedChecks;

public final class FullscreenAdvertProvider implements LazySource {
    public final int variant;
    public final ContentPanelType module;

    public FullscreenAdvertProvider(ContentPanelType contentPanelType, int i) {
        this.variant = i;
        this.module = contentPanelType;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        final ContentPanelType contentPanelType = this.module;
        switch (i) {
            case 0:
                // getClass is called only so that a null module fails with a NullPointerException;
                // the module is otherwise unused.
                contentPanelType.getClass();
                return new NavigationState();
            default:
                contentPanelType.getClass();
                NimbusFullscreenAdvert nimbusFullscreenAdvert = MochaSdk.Adverts().getNimbusFullscreenAdvert();
                ProvidedChecks.checkProvided(nimbusFullscreenAdvert);
                return nimbusFullscreenAdvert;
        }
    }
}
