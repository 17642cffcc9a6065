/*
 * Holds one process-wide instance that hands out increasing request codes. It also keeps callbacks
 * keyed by code until PermissionsActivity delivers and removes them.
 */
package com.qualeren.keyboard.inputmethod.latin.permissions;

import android.content.Context;

import java.util.HashMap;

public class PermissionsManager {
    public static PermissionsManager instance;
    /**
     * Maps each request code to its PermissionsResultCallback. Readers synchronize on the
     * instance.
     */
    public final HashMap callbacks = new HashMap();
    public final Context context;
    public int requestCounter = 0;

    public interface PermissionsResultCallback {
        void onRequestPermissionsResult(boolean allGranted);
    }

    public PermissionsManager(Context context) {
        this.context = context;
    }

    public static synchronized PermissionsManager getInstance(Context context) {
        PermissionsManager permissionsManager;
        synchronized (PermissionsManager.class) {
            // Only the first caller's context is kept; later calls return the same instance
            // whatever context they pass.
            if (instance == null) {
                instance = new PermissionsManager(context);
            }
            permissionsManager = instance;
        }
        return permissionsManager;
    }

    /**
     * Codes run 1, 2, 3 and so on, and the method is synchronized so concurrent callers never
     * share one.
     */
    public final synchronized int nextRequestCode() {
        int next;
        next = this.requestCounter + 1;
        this.requestCounter = next;
        return next;
    }
}
