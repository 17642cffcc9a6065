package imaging;

import java.io.File;

/** Glide's ResourceEncoder under an invented name: getSize is the encode strategy's ordinal, encodeBitmap writes the resource to the file. */
public interface StickerPackStore {
    int getSize(SearchQuery options);

    boolean encodeBitmap(Object resource, File file, SearchQuery options);
}
