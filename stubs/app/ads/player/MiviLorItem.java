/* Stand-in for the Nimbus ad SDK's static ad controller (not served here; the code names it app.ads.player.MiviLorItem): an ad controller (b3.b_2) over its view, whose tap ActionClickListener kind 1 reports through c_2.p; nothing in the tree makes that kind. TimedCompletionJob reports COMPLETED once delayMillis have passed. */
package app.ads.player;

import android.view.ViewGroup;

public class MiviLorItem extends b3.b_2 {
    /** How long the ad shows before it counts as completed. */
    public long delayMillis;

    public MiviLorItem(ViewGroup group) {
        super(group);
    }

    public void updateStatus(AdEvent event) {
        dispatch(event);
    }
}
