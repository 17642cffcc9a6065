package androidx.appcompat.widget;

import android.app.Application;
import android.webkit.WebView;

import app.webview.ScriptWebCommand;

import compat.LifecycleCheckCallbacks;

/**
 * The app's merged posted tasks (Runnable) under an obfuscated name; kind picks the task. Kinds 2 and
 * 3 belong to the activity relaunch: 2 hands the relaunched activity's token to the lifecycle
 * callbacks, 3 unregisters those callbacks afterwards. The one-argument form destroys the web view
 * that a script command held when it was detached.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Captures the command's web view now; the command drops its reference right after. */
    public j_2(ScriptWebCommand command) {
        this(command.webView, null, 0);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((WebView) this.first).destroy();
                return;
            case 2:
                ((LifecycleCheckCallbacks) this.first).currentlyRecreatingToken = this.second;
                return;
            case 3:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.second);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
