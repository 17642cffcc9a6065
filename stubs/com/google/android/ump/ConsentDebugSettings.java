/* Stand-in for Google UMP's ConsentDebugSettings (the User Messaging Platform is not served by the registry): holds the test device hashed ids its builder collects. */
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConsentDebugSettings {
    private final List<String> testDeviceHashedIds;

    ConsentDebugSettings(List<String> testDeviceHashedIds) {
        this.testDeviceHashedIds = Collections.unmodifiableList(new ArrayList<>(testDeviceHashedIds));
    }

    public static class Builder {
        private final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            testDeviceHashedIds.add(hashedId);
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(testDeviceHashedIds);
        }
    }
}
