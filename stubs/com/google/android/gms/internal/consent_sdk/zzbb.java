/* Stand-in for Google UMP's obfuscated form loader that zzc.zzc() returns (the User Messaging Platform is not served by the registry; callers never name this type): the form has no content, so whether it is required (shown) or not (skipped), the listener is told at once of its dismissal with no error. */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class zzbb {
    zzbb() {
    }

    /** loadAndShowConsentFormIfRequired. */
    public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
