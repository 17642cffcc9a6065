/** WorkManager's Constraints under its obfuscated name; hands on to androidx.work.Constraints. The network type is R8's unboxed NetworkType (ordinal + 1). */
package androidx.work;

import java.util.Set;

public final class e_2 {
    public final Constraints a;

    @SuppressWarnings("unchecked")
    public e_2(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        a = new Constraints(NetworkType.values()[requiredNetworkType - 1], requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis,
                (Set<Constraints.ContentUriTrigger>) contentUriTriggers);
    }
}
