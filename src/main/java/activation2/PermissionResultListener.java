/*
 * Receives the boolean outcome of a permission request and records it on the owning
 * ActivationSuccessFragment as ALLOW or NOT_ALLOW. When that fragment has a pending resume, it
 * then asks the fragment's presenter to finish activation.
 */
package activation2;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements ActivityResultCallback<Boolean> {
    public final ActivationSuccessFragment fragment;

    public PermissionResultListener(ActivationSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        Boolean granted = (Boolean) result;
        int flags = ActivationSuccessFragment.DEFAULT_FLAGS;
        ActivationSuccessFragment activationSuccessFragment = this.fragment;
        Intrinsics.checkNotNullParameter(activationSuccessFragment, "this$0");
        // A null result throws at this point rather than being treated as a denial.
        Intrinsics.checkNotNull(granted);
        activationSuccessFragment.updateState(granted.booleanValue() ? PermissionState.ALLOW : PermissionState.NOT_ALLOW);
        if (activationSuccessFragment.resumePending) {
            activationSuccessFragment.getPresenter().finishActivation();
        }
    }
}
