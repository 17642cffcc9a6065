/*
 * Forwards each of the three contract methods to one RequestPermission contract. Launching it with
 * a permission name asks for that permission, and the launcher receives whether it was granted.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * AndroidX's merged activity-result contracts under an invented name; kind 0 (the only one used) is
 * ActivityResultContracts.RequestPermission, which it hands on to.
 */
public final class PermissionContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();

    public PermissionContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        return requestPermission.createIntent(context, permission);
    }

    /**
     * When the permission is already granted, RequestPermission returns an immediate true result
     * and the launcher shows no dialog; otherwise it returns null and the intent from createIntent
     * is launched.
     */
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        return requestPermission.getSynchronousResult(context, permission);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // Gives true only when the activity result reports the permission as granted; a cancelled
        // result or a null intent gives false.
        return requestPermission.parseResult(resultCode, intent);
    }
}
