/* Stand-in for Google Mobile Ads' AdRequest (not served here): holds the request's custom targeting and network extras. */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {
    final Map<String, String> customTargeting;
    final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Map<String, String> customTargeting, Map<Class<?>, Bundle> networkExtras) {
        this.customTargeting = Collections.unmodifiableMap(new LinkedHashMap<>(customTargeting));
        this.networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(networkExtras));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(Collections.emptyMap(), Collections.emptyMap());
        }
    }
}
