package com.qualeren.keyboard.inputmethod.latin.settings

import app.core.model.LifecycleListener

@Suppress("UNUSED")
class SettingsLifecycleListener(val view: SettingsView) : LifecycleListener {
    override fun onInit() {
    }

    override fun onStart() {
    }

    override fun onResume() {
        (view.binding.settingsRecyclerView).adapter?.notifyDataSetChanged()
    }

    /**
     * On pause, as on resume, every row is rebound so switches and values reflect settings changed while away.
     */
    override fun onPause() {
        (view.binding.settingsRecyclerView).adapter?.notifyDataSetChanged()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onReset() {
    }

    override fun onFinish() {
    }
}
