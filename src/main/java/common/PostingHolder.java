package common;

import android.os.Handler;

/** What MultiplexReceiver kind 3 posts its work to when a broadcast arrives: the handler of the thread that work must run on. */
public final class PostingHolder {
    public final Handler handler;

    public PostingHolder(Handler handler) {
        this.handler = handler;
    }
}
