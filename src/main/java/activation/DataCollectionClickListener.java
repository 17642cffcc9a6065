/*
 * Handles both answer buttons of the data collection prompt with one listener class: $r8$classId
 * picks the decline path (0) or the accept path (any other value). When the fragment's
 * initialState callback is set, the answer goes straight into the activation history preferences
 * and the hosting activity is finished. When no callback is set, the answer is passed to the
 * fragment's presenter instead.
 */
package activation;

import android.view.View;

import com.qualeren.keyboard.framework.activation.internal.collectData.CollectDataActivity;

import jj.q_2;

public final class DataCollectionClickListener implements View.OnClickListener {
    /**
     * Read once per click to choose the branch: 0 runs the decline path and every other value runs
     * the accept path.
     */
    public final int $r8$classId;
    public final CollectDataFragment this$0;

    public DataCollectionClickListener(CollectDataFragment collectDataFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = collectDataFragment;
    }

    // Case 0 records a declined data collection request, the other case an accepted one.
    @Override
    public final void onClick(View view) {
        q_2 u = null;
        int id = this.$r8$classId;
        CollectDataFragment collectDataFragment = this.this$0;
        switch (id) {
            case 0:
                int initial = CollectDataFragment.INITIAL_STATE;
                wi.q_2.q(collectDataFragment, "this$0");
                CollectDataActivity2 callback = collectDataFragment.initialState;
                // u stays null only when initialState is null, and that routes the answer to the
                // presenter below. A non-null callback must be a CollectDataActivity, because it
                // is cast to one here.
                if (callback != null) {
                    CollectDataActivity activity = (CollectDataActivity) callback;
                    // Each flag is written through its own edit and apply, so the prompt reads as
                    // asked and the answer as declined. The pending flag is cleared before the
                    // activity finishes.
                    activity.getActivationHistory().preferences.edit().putBoolean("asked_about_data_collection", true).apply();
                    activity.getActivationHistory().preferences.edit().putBoolean("user_accepted_data_collection", false).apply();
                    activity.getActivationHistory().setPending(false);
                    activity.finish();
                    u = q_2.a;
                }
                // Only reached with u null when no callback was set. The presenter gets false here
                // and true in the accept branch.
                if (u == null) {
                    collectDataFragment.getPresenter().onDataCollectionAnswered(false);
                    return;
                }
                return;
            default:
                int initialOther = CollectDataFragment.INITIAL_STATE;
                wi.q_2.q(collectDataFragment, "this$0");
                CollectDataActivity2 otherCallback = collectDataFragment.initialState;
                if (otherCallback != null) {
                    CollectDataActivity otherActivity = (CollectDataActivity) otherCallback;
                    otherActivity.getActivationHistory().preferences.edit().putBoolean("asked_about_data_collection", true).apply();
                    // The same sequence as the decline branch runs here, with the single
                    // difference that the acceptance flag is stored as true.
                    otherActivity.getActivationHistory().preferences.edit().putBoolean("user_accepted_data_collection", true).apply();
                    otherActivity.getActivationHistory().setPending(false);
                    otherActivity.finish();
                    u = q_2.a;
                }
                if (u == null) {
                    collectDataFragment.getPresenter().onDataCollectionAnswered(true);
                    return;
                }
                return;
        }
    }
}
