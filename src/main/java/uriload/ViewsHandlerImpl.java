package uriload;

import android.net.Uri;

import java.io.IOException;

/** ExoPlayer's ParsingLoadable.Parser under an invented name: parses what was loaded from the uri. */
public interface ViewsHandlerImpl {
    Object loadUri(Uri uri, KeyboardState input) throws IOException;
}
