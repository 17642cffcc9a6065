/* Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest under its obfuscated name (not served to run here): an intent and the task source finished when it is handled. */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class f0_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public f0_2(Intent intent) {
        this.a = intent;
    }
}
