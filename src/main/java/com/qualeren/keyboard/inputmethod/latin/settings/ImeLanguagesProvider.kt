/*
 * One read-only property exposing a nullable list of SettingsSubtype.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

interface ImeLanguagesProvider {
    val imeLanguages: ArrayList<SettingsSubtype>?
}
