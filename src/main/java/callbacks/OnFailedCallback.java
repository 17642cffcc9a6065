package callbacks;

import app.ads2.LoadState;
import app.ads2.NativeAdLoader;

import java.util.List;

/**
 * The app's merged failure callbacks (Kotlin Function1) under an invented name; kind picks the callback. Kind 3 is the
 * native ad loader's: a failed load is marked on its request, so that it is reported once, and the loader's state
 * becomes FAILED.
 */
public final class OnFailedCallback implements vj.b_2 {
    public final int kind;
    public final wj.u loadRequest;
    public final List ads;
    public final NativeAdLoader loader;

    public OnFailedCallback(int kind, wj.u loadRequest, List ads, NativeAdLoader loader) {
        this.kind = kind;
        this.loadRequest = loadRequest;
        this.ads = ads;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object error) {
        if (this.kind != 3) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.loadRequest.b = true;
        this.loader.loadState.j(LoadState.FAILED);
        return kotlin.Unit.INSTANCE;
    }
}
