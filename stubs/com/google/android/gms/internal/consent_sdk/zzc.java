/* Stand-in for Google UMP's obfuscated component holder zzc (the User Messaging Platform is not served by the registry): one per process, it answers the consent information from its own state (consent REQUIRED and privacy options REQUIRED until a test sets them) and hands out the form loader. */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class zzc implements ConsentInformation {
    private static final zzc INSTANCE = new zzc();

    private static volatile int consentStatus = ConsentStatus.REQUIRED;
    private static volatile PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus =
            PrivacyOptionsRequirementStatus.REQUIRED;

    private final zzbb formLoader = new zzbb();

    private zzc() {
    }

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    /** The form loader (UserMessagingPlatform's load-and-show-form path). */
    public zzbb zzc() {
        return formLoader;
    }

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    @Override
    public boolean canRequestAds() {
        int status = consentStatus;
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    /** Test hook: sets the consent status and whether privacy options are required. */
    public static void setForTests(int status, PrivacyOptionsRequirementStatus privacyStatus) {
        consentStatus = status;
        privacyOptionsRequirementStatus = privacyStatus;
    }
}
