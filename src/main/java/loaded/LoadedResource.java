package loaded;

import java.util.List;

/** ExoPlayer's FilterableManifest under an invented name: transform copies the manifest keeping only the given stream keys. */
public interface LoadedResource {
    Object transform(List streamKeys);
}
