/*
 * Wraps one string and an integer variant behind a single run entry point. Variant 0 yields the
 * string unchanged, variant 1 yields a signed link built from it, and any other variant records it
 * as the client user id in preferences and analytics. Both URL variants go through resolveUrl.
 */
package app.keyboard;

import android.content.SharedPreferences;

import action.ClickAction;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;
import com.qualeren.sdk.internal.repository.monetisation.MonetisationRepository;
import com.qualeren.sdk.user.UserPreferences;
import lambda.BaseLambda;
import types.VoidResult;

public final class SdkTask extends BaseLambda implements ClickAction {
    public final int variant;
    public final String value;

    public SdkTask(String str, int i) {
        super(0);
        this.variant = i;
        this.value = str;
    }

    /**
     * Only variant 0 returns value untouched; any nonzero variant, including ones that run never
     * routes here, signs value against the client config's monetizeUrlFormat.
     */
    public final String resolveUrl() {
        switch (this.variant) {
            case 0:
                return this.value;
            default:
                MonetisationRepository monetisationRepository = MochaSdk.sdk.monetisationRepository;
                SignedLinkBuilder linkBuilder = monetisationRepository.links;
                String baseUrl = linkBuilder.clientConfig.getClientConfig().monetizeUrlFormat;
                // A config without monetizeUrlFormat still yields a link, built on the fixed fallback
                // base below.
                if (baseUrl == null) {
                    // no base URL configured, use the default redirect endpoint
                    baseUrl = "https://go.redirect.example/link/r/";
                }
                return linkBuilder.buildSignedUrl(this.value, baseUrl);
        }
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            case 0:
                return resolveUrl();
            case 1:
                return resolveUrl();
            // Any variant above 1 lands here. The value is saved under user-id with apply, which
            // writes to disk asynchronously, and is also sent to analytics as client_user_id. The
            // caller gets VoidResult.INSTANCE rather than a string.
            default:
                MochaSdk mochaSdk = MochaSdk.INSTANCE;
                UserPreferences userRepository = mochaSdk.getUserRepository();
                SharedPreferences.Editor editor = userRepository.sharedPreferences.edit();
                editor.putString("user-id", this.value).apply();
                ((AnalyticsTracker) userRepository.analytics).setProperty("client_user_id", this.value);
                return VoidResult.INSTANCE;
        }
    }
}
