package com.qualeren.keyboard.inputmethod.latin.settings

import android.content.SharedPreferences

/**
 * Utility class for checking configuration of [SharedPreferences].
 */
class SettingsValidator(private val sharedPreferences: SharedPreferences) {

    /**
     * Check that a preferences value is stored as a String.
     * @param key the key to the setting to check.
     * @return true if the setting is a [String], false otherwise.
     */
    fun isStringPreference(key: String?): Boolean {
        // A missing key gives null, so the method returns false.
        val value: Any? = sharedPreferences.all[key]

        val type: Class<*>? = value?.javaClass

        // Exact class match: only a stored String counts, never a null value.
        return String::class.java == type
    }
}
