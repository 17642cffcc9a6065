package loading;

import android.content.Context;

import loader.Loader;

/** Glide's media-store URI loader under an invented name: loads a media-store URI through a file loader or a URI loader. */
public final class FileLoader implements Loader {
    public final Context context;
    public final Loader fileDelegate;
    public final Loader uriDelegate;
    public final Class dataClass;

    public FileLoader(Context context, Loader fileDelegate, Loader uriDelegate, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }
}
