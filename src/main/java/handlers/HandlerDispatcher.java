package handlers;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' HandlerContext under an invented name: runs coroutines on a Handler's thread. */
public final class HandlerDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
