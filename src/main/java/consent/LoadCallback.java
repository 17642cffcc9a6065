/** Google UMP's ConsentForm.OnConsentFormDismissedListener under an invented name; hands the dismissal error on as a LoadException. */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public interface LoadCallback extends ConsentForm.OnConsentFormDismissedListener {
    void onLoad(LoadException error);

    @Override
    default void onConsentFormDismissed(FormError formError) {
        onLoad(LoadException.of(formError));
    }
}
