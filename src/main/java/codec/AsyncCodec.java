package codec;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/** ExoPlayer's asynchronous codec input enqueuer under an invented name: its codec, error and pooled parameters. */
public final class AsyncCodec {
    public static final ArrayDeque pool = new ArrayDeque<>();
    public static final Object LOCK = new Object();

    public final MediaCodec mediaCodec;
    public final boolean secure;
    public final AtomicReference<RuntimeException> error = new AtomicReference<>();
    public final Signal callback = new Signal();

    public AsyncCodec(MediaCodec mediaCodec, boolean secure) {
        this.mediaCodec = mediaCodec;
        this.secure = secure;
    }

    public static void recycle(InputParams params) {
        synchronized (pool) {
            pool.add(params);
        }
    }

    /** Opened when the queue has been drained. */
    public static final class Signal {
        public final ConditionVariable condition = new ConditionVariable();

        public void signal() {
            condition.open();
        }
    }
}
