package x3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide's CustomTarget under its obfuscated name: b is onResourceReady, d onLoadFailed, j onLoadCleared; hands on to com.bumptech.glide.request.target.CustomTarget. */
public abstract class c_2 extends CustomTarget<Object> {
    public c_2(int width, int height) {
        super(width, height);
    }

    public abstract void b(Object resource);

    public abstract void d(Drawable errorDrawable);

    public abstract void j(Drawable placeholder);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        b(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        d(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        j(placeholder);
    }
}
