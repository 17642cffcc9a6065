/*
 * Handles the two buttons of a permission dialog shown for ActivationSuccessFragment, chosen by
 * kind: 0 opens the system app-details settings page and any other value cancels. Both paths first
 * record the choice through updateState. Then, if the fragment has resumePending set
 * (RequestClickListener sets it), they ask the presenter to finishActivation, so the activation
 * flow continues whichever button was pressed.
 */
package activation2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ActivationSuccessFragment owner;

    public PermissionDialogClickListener(ActivationSuccessFragment activationSuccessFragment, int kind) {
        this.kind = kind;
        this.owner = activationSuccessFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        ActivationSuccessFragment activationSuccessFragment = this.owner;
        switch (kind) {
            case 0:
                int settingsFlags = ActivationSuccessFragment.DEFAULT_FLAGS;
                // Throws if the listener was built without a fragment, before any state is
                // recorded.
                Intrinsics.checkNotNullParameter(activationSuccessFragment, "this$0");
                activationSuccessFragment.updateState(PermissionState.SETTINGS);
                // The package URI makes the settings screen open on this app's own details page
                // instead of a general list.
                Uri fromParts = Uri.fromParts("package", activationSuccessFragment.requireContext().getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                intent.setData(fromParts);
                activationSuccessFragment.startActivity(intent);
                if (activationSuccessFragment.resumePending) {
                    activationSuccessFragment.getPresenter().finishActivation();
                    return;
                }
                return;
            default:
                int cancelFlags = ActivationSuccessFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activationSuccessFragment, "this$0");
                activationSuccessFragment.updateState(PermissionState.CANCEL);
                // Only the cancel path dismisses the dialog explicitly.
                dialogInterface.dismiss();
                if (activationSuccessFragment.resumePending) {
                    activationSuccessFragment.getPresenter().finishActivation();
                    return;
                }
                return;
        }
    }
}
