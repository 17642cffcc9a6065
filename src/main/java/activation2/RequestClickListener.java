/*
 * Starts the permission step when the request button is clicked. On API level 33 and above it asks
 * the fragment to request notification permission; on lower levels it finishes activation at once.
 */
package activation2;

import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RequestClickListener implements View.OnClickListener {
    public final ActivationSuccessFragment owner;

    public RequestClickListener(ActivationSuccessFragment activationSuccessFragment) {
        this.owner = activationSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int flags = ActivationSuccessFragment.DEFAULT_FLAGS;
        ActivationSuccessFragment activationSuccessFragment = this.owner;
        Intrinsics.checkNotNullParameter(activationSuccessFragment, "this$0");
        // Set before the request so the later dialog or result callbacks know to call
        // finishActivation themselves.
        activationSuccessFragment.resumePending = true;
        if (Build.VERSION.SDK_INT >= 33) {
            activationSuccessFragment.requestNotificationPermission();
        } else {
            activationSuccessFragment.getPresenter().finishActivation();
        }
    }
}
