package com.bumptech.glide.manager;

import android.os.Handler;
import android.os.Looper;

/** The tasks of Glide's pre-API-24 connectivity monitor (s_2) under their obfuscated name; kind 2 re-checks the network after a broadcast and tells the listener, on the main thread, when the state changed. */
public final class r_2 implements Runnable {
    public final s_2 monitor;
    public final int kind;

    public r_2(s_2 monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        boolean wasConnected = monitor.isConnected;
        boolean connected = monitor.checkConnected();
        monitor.isConnected = connected;
        if (wasConnected != connected) {
            new Handler(Looper.getMainLooper()).post(() -> monitor.listener.onConnectivityChanged(connected));
        }
    }
}
