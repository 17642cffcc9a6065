/* Stand-in for Google Mobile Ads' AdManagerAdRequest (not served here): an AdRequest built with custom targeting and network extras. */
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the SDK's builder, this Builder sets only custom targeting and network extras, with no
 * other request settings.
 */
public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Map<String, String> customTargeting, Map<Class<?>, Bundle> networkExtras) {
        super(customTargeting, networkExtras);
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(customTargeting, networkExtras);
        }
    }
}
