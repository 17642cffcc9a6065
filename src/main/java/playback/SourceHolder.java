package playback;

import java.util.ArrayList;
import java.util.List;

/** ExoPlayer's MediaSourceList.MediaSourceHolder under an invented name: a source's uid, its first window index and its active periods. */
public final class SourceHolder {
    public Object uid;
    public final List activePeriodIds = new ArrayList();
    public int firstWindowIndex;
}
