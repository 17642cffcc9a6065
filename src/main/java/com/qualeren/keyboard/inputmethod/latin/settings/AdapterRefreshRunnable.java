/*
 * Redraws every row of the settings list: when run, it takes the adapter of the
 * ExpandableRecyclerView held in the AnalyticsDao field updateImpressionsStatement and marks
 * positions from zero up to the SettingsView item count as changed.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import androidx.recyclerview.widget.w0;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.qualeren.sdk.internal.framework.database.AnalyticsDao;

import util.Intrinsics;

public final class AdapterRefreshRunnable implements Runnable {

    public final AnalyticsDao analyticsDao;

    public final SettingsView settingsView;

    public AdapterRefreshRunnable(AnalyticsDao analyticsDao, SettingsView settingsView) {
        this.analyticsDao = analyticsDao;
        this.settingsView = settingsView;
    }

    @Override
    public final void run() {
        AnalyticsDao analyticsDao = this.analyticsDao;
        SettingsView settingsView = this.settingsView;
        Intrinsics.checkNotNullParameter(analyticsDao, "$this_apply");
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        // With no adapter attached the run does nothing, so posting this before the list has an
        // adapter has no effect.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((ExpandableRecyclerView) analyticsDao.updateImpressionsStatement).getAdapter();
        if (adapter != null) {
            int size = settingsView.getItems().size();
            // Notifies the adapter's observers that every item changed
            adapter.notifyItemRangeChanged(0, size, null);
        }
    }
}
