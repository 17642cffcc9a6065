package com.qualeren.keyboard.inputmethod.latin

import android.content.Context
import android.database.ContentObserver
import android.provider.UserDictionary
import com.qualeren.keyboard.inputmethod.latin.common.LocaleUtils
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The shortcuts of the user's personal dictionary (the platform's user dictionary) by locale, each mapped to the
 * word it expands to: open reads them in the background and again whenever the dictionary changes; close stops
 * following the changes.
 */
class PersonalDictionaryLookup(private val context: Context) {
    @Volatile
    var shortcutsPerLocale: Map<Locale, Map<String, String>>? = null
        private set

    private val observer = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            loadAsync()
        }
    }

    fun open() {
        context.contentResolver.registerContentObserver(UserDictionary.Words.CONTENT_URI, true, observer)
        loadAsync()
    }

    fun close() {
        context.contentResolver.unregisterContentObserver(observer)
    }

    private fun loadAsync() {
        loader.execute { shortcutsPerLocale = load() }
    }

    private fun load(): Map<Locale, Map<String, String>> {
        val shortcuts = HashMap<Locale, HashMap<String, String>>()
        val projection = arrayOf(UserDictionary.Words.WORD, UserDictionary.Words.SHORTCUT, UserDictionary.Words.LOCALE)
        val cursor = context.contentResolver.query(UserDictionary.Words.CONTENT_URI, projection, null, null, null)
            ?: return shortcuts
        cursor.use {
            while (it.moveToNext()) {
                val word = it.getString(0)
                val shortcut = it.getString(1)
                if (word.isNullOrEmpty() || shortcut.isNullOrEmpty()) continue
                // An entry without a locale applies to every language.
                val localeString = it.getString(2)
                val locale = if (localeString.isNullOrEmpty()) ANY_LOCALE else LocaleUtils.constructLocale(localeString)
                shortcuts.getOrPut(locale) { HashMap() }[shortcut] = word
            }
        }
        return shortcuts
    }

    companion object {
        /** The locale of entries that apply to every language. */
        @JvmField
        val ANY_LOCALE = Locale("")

        private val loader = Executors.newSingleThreadExecutor()

        /** The word that shortcut expands to among locale's entries, or null. */
        @JvmStatic
        fun expandShortcut(shortcutsPerLocale: Map<Locale, Map<String, String>>?, shortcut: String, locale: Locale?): String? =
            if (locale == null) null else shortcutsPerLocale?.get(locale)?.get(shortcut)
    }
}
