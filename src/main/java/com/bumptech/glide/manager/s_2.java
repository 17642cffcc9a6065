package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Glide's connectivity monitor for devices before API 24 (SingletonConnectivityReceiver's
 * FrameworkConnectivityMonitorPreApi24) under its obfuscated name: a connectivity broadcast makes it re-check the
 * network on its executor h and tell the listener when the state changed.
 */
public final class s_2 {
    public static final Executor h = AsyncTask.SERIAL_EXECUTOR;

    public final Context context;
    public final ConnectivityMonitor.ConnectivityListener listener;
    public volatile boolean isConnected;

    public s_2(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Whether a network is connected now; true when it can't be read, as Glide assumes. */
    public final boolean checkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
