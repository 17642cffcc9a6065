package com.qualeren.keyboard.inputmethod.latin.settings

import com.qualeren.sdk.internal.framework.database.MochaSettingsViewBinding

/**
 * Rebinds every row of the settings list once the items are in place; does nothing while the list
 * has no adapter.
 */
internal class HideLoadingRunnable(
    private val binding: MochaSettingsViewBinding,
    private val view: SettingsView
) : Runnable {
    override fun run() {
        binding.settingsRecyclerView.adapter?.notifyItemRangeChanged(0, view.items.size)
    }
}
