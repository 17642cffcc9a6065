package com.qualeren.keyboard.inputmethod.latin

import android.content.Context
import com.qualeren.keyboard.inputmethod.latin.common.ComposedData
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValuesForSuggestion
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors

/**
 * A dictionary loaded in the background: loadDictionaryAsync runs loadDictionaryLocked on the dictionaries' loader
 * thread, under this dictionary's lock. Subclasses give the suggestions for a composed word.
 */
abstract class ExpandableBinaryDictionary(
    context: Context,
    locale: Locale,
    dictFile: File?,
    dictName: String,
    @JvmField val dictType: String,
) {
    private val lock = Any()

    protected abstract fun loadDictionaryLocked()

    fun loadDictionaryAsync() {
        loader.execute {
            synchronized(lock) {
                loadDictionaryLocked()
            }
        }
    }

    abstract fun getSuggestedWords(
        composedData: ComposedData,
        ngramContext: NgramContext,
        timeStampInSeconds: Long,
        settingsValuesForSuggestion: SettingsValuesForSuggestion,
        sessionId: Int,
        additionalFeaturesSettingValue: Float,
        unigramDictionaryValues: FloatArray
    ): ArrayList<SuggestedWordInfo?>?

    open fun close() {
    }

    private companion object {
        val loader = Executors.newSingleThreadExecutor()
    }
}
