/* Stand-in for Google UMP's ConsentForm (the User Messaging Platform is not served by the registry): only its dismissal listener. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
