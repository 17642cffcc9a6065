/*
 * Builds and keeps the current ClientConfig. The constructor loads it at once. Loading reads the
 * stored API config from preferences and settles the user locale, detecting and persisting one on
 * first use. It then passes these, together with the root campaign id, to ClientConfigResolver.
 * getClientConfig throws if no config has been set, and getCampaignId maps a key to a campaign id
 * through that config.
 */
package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import logging.Logger;

import prefs.PreferenceLambda;

import util.Intrinsics;

public final class ClientConfigHolder {
    public ClientConfig clientConfig;
    public final LocaleKeyProvider localeDetector;
    public final AppPreferences preferences;
    public final String rootCampaignId;

    public ClientConfigHolder(AppPreferences preferences, String rootCampaignId, LocaleKeyProvider localeDetector) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(rootCampaignId, "rootCampaignId");
        Intrinsics.checkNotNullParameter(localeDetector, "localeDetector");
        this.preferences = preferences;
        this.rootCampaignId = rootCampaignId;
        this.localeDetector = localeDetector;
        // Loading here means the config is set before any getter can be called on a newly built
        // holder.
        this.loadClientConfig();
    }

    // Falls back to the root campaign id when the key has no mapping
    public final String getCampaignId(String key) {
        String campaignId = (String) this.getClientConfig().campaignIds.get(key);
        return campaignId == null ? this.getClientConfig().rootCampaignId : campaignId;
    }

    public final ClientConfig getClientConfig() {
        try {
            ClientConfig config = this.clientConfig;
            if (config == null) {
                throw new MochaSdkException("No client config defined");
            } else {
                return config;
            }
        } catch (Throwable throwable) {
            // The caught throwable is rethrown unchanged, so the MochaSdkException reaches the
            // caller as is.
            throw sneakyThrow(throwable);
        }
    }

    public final void loadClientConfig() {
        ApiClientConfig fromPrefs = this.preferences.getClientConfig();
        LocaleKeyProvider localeDetector = this.localeDetector;

        AppPreferences preferences = localeDetector.preferences;
        // A saved locale always wins; detection runs only when nothing is stored, and its result
        // is written back so later loads reuse it.
        String saved = preferences.userLocale.read();
        String locale;
        if (saved == null) {
            locale = localeDetector.resolveLocale();
            preferences.userLocale.write(locale);
        } else {
            locale = saved;
        }

        PreferenceLambda debugModeOverride = new PreferenceLambda(this.preferences, 20);
        ClientConfig resolved = ClientConfigResolver.resolve(fromPrefs, this.rootCampaignId, locale, debugModeOverride);
        this.clientConfig = resolved;
        Long syncInterval = resolved.syncConfig.getUpdateIntervalMinutes();
        Logger.log(new Object[0]);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
