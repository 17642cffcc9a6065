/* Stand-in for Firebase Messaging's RequestDeduplicator under its obfuscated name (not served to run here): the pending token requests by key. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class t_2 {
    public final Map<String, Task<String>> b = new HashMap<>();
}
