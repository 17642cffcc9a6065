/*
 * A Handler whose behavior is fixed by the kind set at construction, with the target cast to a
 * different type for each kind. Kind 0 weakly holds a dialog and delivers button clicks and
 * dismissals. Kind 2 drains a LocalBroadcaster's pending records to their receivers. Kind 3
 * attaches a preference screen's adapter to its list, and kind 4 queues input buffers into an
 * AsyncCodec's MediaCodec. Any kind not listed runs the default branch, which for what 3 reads a
 * string extra and passes it on with the scope from Scopes.from.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.preference.PreferenceScreen;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;

import broadcast.LocalBroadcaster;
import broadcast.ReceiverEntry;
import codec.AsyncCodec;
import codec.InputParams;
import text.Strings;
import dispatch.BackgroundDispatcher;
import records.Record;
import scope.Scopes;
import settings.PreferenceAdapter;
import settings.PreferenceListHost;

public final class DispatchHandler extends Handler {
    /**
     * Selects the branch in handleMessage. Values other than 0 to 4 fall to the default branch.
     */
    public final int kind;
    /**
     * Its type must match the kind, or the casts in handleMessage throw ClassCastException.
     */
    public final Object target;

    public DispatchHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    public DispatchHandler(BackgroundDispatcher target) {
        // Bound to the main looper, so these messages run on the main thread whichever thread
        // created the handler.
        super(Looper.getMainLooper());
        this.kind = 5;
        wi.q_2.q(target, "backgroundDispatcher");
        this.target = target;
    }

    public DispatchHandler(DialogInterface target) {
        // Uses the creating thread's looper, so that thread must have one.
        super();
        this.kind = 0;
        // Held weakly so a queued message does not keep the dialog reachable. get() can then
        // return null, and onClick receives null.
        this.target = new WeakReference<>(target);
    }

    /**
     * what 0 queues a plain buffer with its size, what 1 queues one with crypto info, what 2
     * signals the callback, and any other what is stored as an IllegalStateException. MediaCodec
     * failures go into codec.error instead of being thrown, so the handler thread keeps running.
     */
    private void queueInput(Message msg) {
        AsyncCodec codec = (AsyncCodec) this.target;
        ArrayDeque pool = AsyncCodec.pool;
        codec.getClass();
        int msgWhat = msg.what;
        InputParams params;
        if (msgWhat != 0) {
            if (msgWhat != 1) {
                if (msgWhat != 2) {
                    IllegalStateException exception = new IllegalStateException(String.valueOf(msg.what));
                    codec.error.set(exception);
                } else {
                    codec.callback.signal();
                }
                params = null;
            } else {
                params = (InputParams) msg.obj;
                int index = params.index;
                int offset = params.offset;
                MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                long presentationTimeUs = params.presentationTimeUs;
                int flags = params.flags;
                try {
                    // For a secure codec the call is serialized on the shared AsyncCodec.LOCK.
                    if (codec.secure) {
                        synchronized (AsyncCodec.LOCK) {
                            codec.mediaCodec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                        }
                    } else {
                        codec.mediaCodec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                    }
                } catch (RuntimeException e) {
                    codec.error.set(e);
                }
            }
        } else {
            params = (InputParams) msg.obj;
            int index = params.index;
            int offset = params.offset;
            int size = params.size;
            long presentationTimeUs = params.presentationTimeUs;
            int flags = params.flags;
            try {
                codec.mediaCodec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
            } catch (RuntimeException e2) {
                codec.error.set(e2);
            }
        }
        // params is set only for what 0 and 1, so only InputParams taken from msg.obj are
        // recycled. Their fields were copied to locals before the call.
        if (params != null) {
            AsyncCodec.recycle(params);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            default:
                {
                    wi.q_2.q(msg, "msg");
                    // A missing bundle or a missing "SessionUpdateExtra" key both give "".
                    if (msg.what == 3) {
                        BaseBundle extras = msg.getData();
                        String extraValue;
                        if (extras == null || (extraValue = extras.getString("SessionUpdateExtra")) == null) {
                            extraValue = "";
                        }
                        dk.f0_2.F0(Scopes.from((BackgroundDispatcher) this.target), null, new nb.o0_2(extraValue, null), 3);
                    } else {
                        msg.toString();
                        // Other what values go to Handler's default, which does nothing.
                        super.handleMessage(msg);
                    }
                    return;
                }
            case 4:
                queueInput(msg);
                return;
            case 3:
                {
                    // Only what 1 is handled, and nothing happens until the manager has a screen.
                    // The adapter is set before screen.onAttached().
                    if (msg.what == 1) {
                        PreferenceListHost host = (PreferenceListHost) this.target;
                        PreferenceScreen screen = host.manager.screen;
                        if (screen != null) {
                            PreferenceAdapter adapter = new PreferenceAdapter(screen);
                            host.listView.setAdapter(adapter);
                            screen.onAttached();
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Each pass snapshots and clears pending under the lock, then delivers with
                    // the lock released. Records queued during delivery are picked up by the next
                    // pass of the same message, and an empty queue returns before
                    // super.handleMessage.
                    if (msg.what == 1) {
                        LocalBroadcaster broadcaster = (LocalBroadcaster) this.target;
                        while (true) {
                            int receivers;
                            Record[] items;
                            synchronized (broadcaster.lock) {
                                receivers = broadcaster.pending.size();
                                if (receivers <= 0) {
                                    return;
                                }
                                items = new Record[receivers];
                                broadcaster.pending.toArray(items);
                                broadcaster.pending.clear();
                            }
                            for (int idx = 0; idx < receivers; idx++) {
                                Record entry = items[idx];
                                // first holds the Intent and second an ArrayList of ReceiverEntry.
                                // Entries marked unregistered since the snapshot are skipped.
                                int count = ((ArrayList) entry.second).size();
                                for (int j = 0; j < count; j++) {
                                    ReceiverEntry receiverObj = (ReceiverEntry) ((ArrayList) entry.second).get(j);
                                    if (!receiverObj.unregistered) {
                                        receiverObj.receiver.onReceive(broadcaster.context, (Intent) entry.first);
                                    }
                                }
                            }
                        }
                    }
                    super.handleMessage(msg);
                    return;
                }
            case 1:
                {
                    int msgWhat = msg.what;
                    Object target = this.target;
                    if (msgWhat == 1) {
                        Strings.check(target);
                        throw null;
                    }
                    if (msgWhat == 2) {
                        Strings.check(target);
                        throw null;
                    }
                    if (msgWhat != 3) {
                        throw new RuntimeException("Unknown message " + msg);
                    }
                    Strings.check(target);
                    throw null;
                }
            case 0:
                {
                    int msgWhat = msg.what;
                    // what -3, -2 and -1 are the button messages built by
                    // AlertDialogController.setButton. what 1 carries a dialog to dismiss, and
                    // other values are ignored.
                    if (msgWhat != -3 && msgWhat != -2 && msgWhat != -1) {
                        if (msgWhat == 1) {
                            ((DialogInterface) msg.obj).dismiss();
                        }
                    } else {
                        ((DialogInterface.OnClickListener) msg.obj)
                                .onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
                    }
                    return;
                }
        }
    }
}
