package pool;

import java.util.ArrayDeque;

/** Glide's key pool under an invented name: reuses up to 20 offered bitmap keys. */
public final class BitmapRequestBuilder {
    private static final int MAX_SIZE = 20;

    public final int kind;
    private final ArrayDeque<BitmapRequest> keys = new ArrayDeque<>();

    public BitmapRequestBuilder(int kind) {
        this.kind = kind;
    }

    public Object obtain() {
        BitmapRequest key = keys.poll();
        return key != null ? key : new BitmapRequest(this);
    }

    public void offer(BitmapRequest key) {
        if (keys.size() < MAX_SIZE) {
            keys.offer(key);
        }
    }
}
