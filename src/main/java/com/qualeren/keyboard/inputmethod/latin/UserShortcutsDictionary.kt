/*
 * Offers the user's own shortcut expansions as keyboard suggestions for one locale, on top of
 * ExpandableBinaryDictionary. On creation it builds a PersonalDictionaryLookup and asks the base
 * class to load asynchronously. The base class then calls loadDictionaryLocked, which opens that
 * lookup. For each query, the typed word is matched against the lookup's per-locale shortcut
 * table, going from the most specific locale to the least. Any expansion found comes back as a
 * single suggestion. Closing the dictionary closes the lookup.
 */
package com.qualeren.keyboard.inputmethod.latin

import android.content.Context
import android.text.TextUtils
import com.qualeren.keyboard.inputmethod.annotations.ExternallyReferenced
import com.qualeren.keyboard.inputmethod.latin.common.CollectionUtils
import com.qualeren.keyboard.inputmethod.latin.common.ComposedData
import com.qualeren.keyboard.inputmethod.latin.common.LocaleUtils
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValuesForSuggestion
import java.io.File
import java.util.Locale

class UserShortcutsDictionary(context: Context, locale: Locale) :
    ExpandableBinaryDictionary(context, locale, null, "shortcuts", "user_shortcut") {
    /**
     * Kept as a property so getSuggestedWords can build the full-locale, language-only and
     * any-locale keys from it.
     */
    private val locale = locale
    private val dictionaryLookup: PersonalDictionaryLookup

    init {
        // Assigned before loadDictionaryAsync, because the load reaches loadDictionaryLocked,
        // which calls open() on this lookup.
        dictionaryLookup = PersonalDictionaryLookup(context)
        // Perform an asynchronous initial load of the database.
        loadDictionaryAsync()
    }

    override fun close() {
        dictionaryLookup.close()
    }

    override fun getSuggestedWords(
        composedData: ComposedData,
        ngramContext: NgramContext,
        timeStampInSeconds: Long,
        settingsValuesForSuggestion: SettingsValuesForSuggestion,
        sessionId: Int,
        additionalFeaturesSettingValue: Float,
        unigramDictionaryValues: FloatArray
    ): ArrayList<SuggestedWordInfo?>? {
        val output: ArrayList<SuggestedWordInfo?>? = null
        val composedWord = composedData.composedWord
        // With no composed word there is nothing to match, so the lookup is skipped and the method
        // returns null.
        if (composedWord == null) {
            return null
        }
        val shortcutsPerLocale = dictionaryLookup.shortcutsPerLocale
        var shortcut: String? = null
        // A null or empty table leaves shortcut null, so the method ends by returning null.
        if (!CollectionUtils.isNullOrEmpty(shortcutsPerLocale)) {
            // Try the full locale first, then its language alone, then any locale.
            if (!TextUtils.isEmpty(locale.country)) {
                shortcut = PersonalDictionaryLookup.expandShortcut(shortcutsPerLocale, composedWord, locale)
            }
            // TextUtils.isEmpty treats null and "" alike, so either result moves on to the next
            // locale. For example, en_US tries en_US, then en, then ANY_LOCALE, while a locale
            // with no country such as fr starts at fr.
            if (TextUtils.isEmpty(shortcut)) {
                shortcut = PersonalDictionaryLookup.expandShortcut(
                    shortcutsPerLocale, composedWord, LocaleUtils.constructLocale(locale.language)
                )
                if (TextUtils.isEmpty(shortcut)) {
                    shortcut = PersonalDictionaryLookup.expandShortcut(
                        shortcutsPerLocale, composedWord, PersonalDictionaryLookup.ANY_LOCALE
                    )
                }
            }
        }
        if (shortcut != null) {
            // The result is a one-element list holding the expansion text.
            val shortcuts = arrayOf<SuggestedWordInfo?>(
                SuggestedWordInfo(
                    shortcut, "", Int.MAX_VALUE, 7,
                    this, 0, 0, null, 384
                )
            )
            return ArrayList<SuggestedWordInfo?>(shortcuts.toMutableList())
        }
        return output
    }

    override fun loadDictionaryLocked() {
        dictionaryLookup.open()
    }

    companion object {
        @JvmStatic
        @ExternallyReferenced
        fun getDictionary(
            context: Context, locale: Locale, dictFile: File?,
            dictNamePrefix: String?, account: String?
        ): UserShortcutsDictionary {
            // Only context and locale reach the constructor; dictFile, dictNamePrefix and account
            // are accepted but ignored.
            return UserShortcutsDictionary(context, locale)
        }
    }
}
