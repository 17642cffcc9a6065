/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the receiver of HDMI audio plug broadcasts; nothing here reads the plug state. */
package display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PlugReceiver extends BroadcastReceiver {
    public final int kind;

    public PlugReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
