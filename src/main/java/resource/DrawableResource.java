package resource;

import com.bumptech.glide.load.engine.Resource;

/** Glide's Resource under an invented name; a subtype of it. */
public interface DrawableResource<Z> extends Resource<Z> {
}
