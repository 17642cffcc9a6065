/*
 * Builds the keyboard's in-app settings screens as lists of SettingItemData: a main list whose
 * links open the language, input and text-correction sublists. Each item carries getter and setter
 * lambdas that read or write a private SharedPreferences file, or richInputMethodManager.prefs for
 * the language items. Most writes end in getReloadKeyboard, which reloads settings on the IME and
 * refreshes the keyboard, sometimes switching to a new subtype. The four LiveData fields are how
 * the model tells its observer to redraw, go back, show a message or close. The language list is
 * lazy, so the languages are read only when that screen first opens.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import app.keyboard.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodSubtype
import androidx.lifecycle.MutableLiveData
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardLayoutSet
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.core.model.KeyboardHost
import app.provider.ThemedDrawables
import tooltip.TooltipPlacement
import tooltip.createTooltip

class SettingsModel(
    context: Context,
    styles: ThemedDrawables,
    private val analytics: AnalyticsTracker,
    private val keyboardComponents: KeyboardHost,
    private val richInputMethodManager: RichInputMethodManager,
    private val imeLanguagesProvider: ImeLanguagesProvider
) : SettingsContract.Model {

    /**
     * Set to Unit when item states must be re-read, such as after the system-language switch
     * changes or after a refused attempt to disable the last language.
     */
    override val refreshAction: MutableLiveData<Unit> = MutableLiveData()
    override val closeAction: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Holds a function that yields the list to return to. It is set each time a sublist is opened
     * from the main list.
     */
    override val backToMainSettingsAction: MutableLiveData<() -> List<SettingItemData>> = MutableLiveData()
    /**
     * Carries the text shown when the user tries to disable the last enabled language.
     */
    override val messageAction: MutableLiveData<String> = MutableLiveData()

    /**
     * This one file backs every input and correction item and the tooltip flag. The language
     * on/off state lives in richInputMethodManager.prefs instead.
     */
    val sharedPreferences = context.getSharedPreferences(com.bumptech.glide.c_2.A("preferences"), Context.MODE_PRIVATE)

    // MAIN
    override val mainSettings: List<SettingItemData> = listOf(
        SettingItemData.HeaderData(context.getString(R.string.mocha_go_to_settings), false),
        SettingItemData.LinkData(
            styles.getIconDrawable(R.drawable.mocha_iks_languages),
            context.getString(R.string.mocha_language_selection_title)
        ) {
            // Each link posts a screen-opened event, arms the back action and then returns the
            // sublist to show in place of the main list.
            analytics.postEvent(AnalyticsEvent.screenOpened(AnalyticsScreen.LANGUAGES, null), false)
            setBackToMainSettingsAction()
            // Reading this property for the first time runs the lazy builder, which reads the
            // current languages.
            languageSettings
        },
        SettingItemData.LinkData(
            styles.getIconDrawable(R.drawable.mocha_iks_input_settings),
            context.getString(R.string.mocha_settings_screen_preferences)
        ) {
            analytics.postEvent(AnalyticsEvent.screenOpened(AnalyticsScreen.PREFERENCES, null), false)
            setBackToMainSettingsAction()
            inputSettings
        },
        SettingItemData.LinkData(
            styles.getIconDrawable(R.drawable.mocha_iks_text_correction),
            context.getString(R.string.mocha_settings_screen_correction)
        ) {
            analytics.postEvent(AnalyticsEvent.screenOpened(AnalyticsScreen.CORRECTION, null), false)
            setBackToMainSettingsAction()
            textCorrectionSettings
        }
    )

    // INPUT
    private val inputSettings: List<SettingItemData> =
        listOf<SettingItemData>(
            SettingItemData.HeaderData(context.getString(R.string.mocha_settings_screen_preferences), false)
        ) + listOf<SettingItemData>(
            SettingItemData.SwitchItemPrefData(
                context.getString(R.string.mocha_auto_cap),
                context.getString(R.string.mocha_auto_cap_summary),
                { getBooleanPref(this, true) },
                { setBooleanPref(this, it) },
                "auto_cap"
            ),
            SettingItemData.SwitchItemPrefData(
                context.getString(R.string.mocha_use_double_space_period),
                context.getString(R.string.mocha_use_double_space_period_summary),
                { getBooleanPref(this, true) },
                { setBooleanPref(this, it) },
                "pref_key_use_double_space_period"
            ),
            SettingItemData.SwitchItemPrefData(
                context.getString(R.string.mocha_vibrate_on_keypress),
                {
                    // The default comes from a bool resource, so the device configuration decides
                    // the state until the user saves a choice.
                    getBooleanPref(
                        this,
                        context.resources.getBoolean(R.bool.mocha_config_default_vibration_enabled)
                    )
                },
                { setBooleanPref(this, it) },
                "vibrate_on"
            ),
            SettingItemData.SwitchItemPrefData(
                context.getString(R.string.mocha_sound_on_keypress),
                {
                    getBooleanPref(
                        this,
                        context.resources.getBoolean(R.bool.mocha_config_default_sound_enabled)
                    )
                },
                { setBooleanPref(this, it) },
                "sound_on"
            ),
            SettingItemData.SwitchItemPrefData(
                context.getString(R.string.mocha_popup_on_keypress),
                {
                    getBooleanPref(
                        this,
                        context.resources.getBoolean(R.bool.mocha_config_default_key_preview_popup)
                    )
                },
                { setBooleanPref(this, it) },
                "popup_on"
            ),
            SettingItemData.PickerItemData(
                context.getString(R.string.mocha_prefs_keypress_vibration_duration_settings),
                listOf(
                    context.getString(R.string.mocha_settings_system_default),
                    "0ms", "20ms", "40ms", "50ms", "60ms", "80ms", "100ms"
                ),
                0,
                { getPickerIndex(this) },
                { setPickerValue(this, it) },
                "pref_vibration_duration_settings"
            ),
            SettingItemData.PickerItemData(
                context.getString(R.string.mocha_prefs_keypress_sound_volume_settings),
                listOf(
                    context.getString(R.string.mocha_settings_system_default),
                    "0%", "20%", "40%", "50%", "60%", "80%", "100%"
                ),
                0,
                {
                    // The volume is stored as a fraction, the items show it as a percentage
                    val volume = sharedPreferences.getFloat(prefKey, -1.0f)
                    // -1.0f marks a missing key, because choosing the default removes the key. For
                    // example, a stored 0.4f gives 100 * 0.4 = 40, and "40" matches "40%", which
                    // is index 3.
                    if (volume != -1.0f) {
                        items.indexOf(items.firstOrNull { it.startsWith((100 * volume).toInt().toString()) })
                    } else {
                        default
                    }
                },
                { index ->
                    val editor = sharedPreferences.edit()
                    // Choosing index 0, the system default, removes the key so that the getter
                    // falls back to the default again.
                    if (index != default) {
                        var value = items[index]
                        // Cuts the label at its first non-digit, so "60%" becomes "60" and is
                        // stored as 0.6f.
                        for (i in 0 until value.length) {
                            if (!value[i].isDigit()) {
                                value = value.substring(0, i)
                                break
                            }
                        }
                        editor.putFloat(prefKey, value.toFloat() / 100)
                    } else {
                        editor.remove(prefKey)
                    }
                    editor.apply()
                    // Reloads the keyboard so that it reads the new volume.
                    getReloadKeyboard(null)
                },
                "pref_keypress_sound_volume"
            ),
            SettingItemData.PickerItemData(
                context.getString(R.string.mocha_prefs_key_longpress_timeout_settings),
                listOf(
                    "0ms", "100ms", "200ms",
                    "300ms (" + context.getString(R.string.mocha_settings_system_default) + ")",
                    "400ms", "500ms", "600ms", "700ms"
                ),
                3,
                { getPickerIndex(this) },
                { setPickerValue(this, it) },
                "pref_key_longpress_timeout"
            ),
            SettingItemData.SwitchItemPrefData(
                context.getString(R.string.mocha_numbers_row),
                { getBooleanPref(this, false) },
                { setBooleanPref(this, it) },
                "numbers_row"
            ),
            SettingItemData.PickerItemData(
                context.getString(R.string.mocha_settings_screen_keyboard_size),
                listOf(
                    context.getString(R.string.mocha_settings_keyboard_size_xs),
                    context.getString(R.string.mocha_settings_keyboard_size_s),
                    context.getString(R.string.mocha_settings_keyboard_size_m),
                    context.getString(R.string.mocha_settings_keyboard_size_l),
                    context.getString(R.string.mocha_settings_keyboard_size_xl)
                ),
                2,
                {
                    // The size is stored as a short code ("xs" to "xl"). The getter maps the code
                    // to its localized label and finds that label's index, so "l" gives index 3
                    // and any unknown code shows as medium.
                    val size = sharedPreferences.getString(prefKey, "m")
                    // If the stored string is null, the default index 2 (medium) is used.
                    if (size != null) {
                        val text = when (size) {
                            "xs" -> context.getString(R.string.mocha_settings_keyboard_size_xs)
                            "s" -> context.getString(R.string.mocha_settings_keyboard_size_s)
                            "l" -> context.getString(R.string.mocha_settings_keyboard_size_l)
                            "xl" -> context.getString(R.string.mocha_settings_keyboard_size_xl)
                            else -> context.getString(R.string.mocha_settings_keyboard_size_m)
                        }
                        items.indexOf(text)
                    } else {
                        default
                    }
                },
                { index ->
                    val editor = sharedPreferences.edit()
                    val size = items[index]
                    // Maps the chosen localized label back to its code. Any label that matches
                    // none of the four falls through to "m".
                    val key = when (size) {
                        context.getString(R.string.mocha_settings_keyboard_size_xs) -> "xs"
                        context.getString(R.string.mocha_settings_keyboard_size_s) -> "s"
                        context.getString(R.string.mocha_settings_keyboard_size_l) -> "l"
                        context.getString(R.string.mocha_settings_keyboard_size_xl) -> "xl"
                        else -> "m"
                    }
                    // apply updates the in-memory preferences at once, so the reload that follows
                    // reads the new size.
                    editor.putString(prefKey, key).apply()
                    getReloadKeyboard(null)
                },
                "pref_keyboard_size"
            )
        )

    // CORRECTION
    private val textCorrectionSettings: List<SettingItemData> = listOf(
        SettingItemData.HeaderData(context.getString(R.string.mocha_settings_screen_correction), false),
        SettingItemData.ChevronLinkData(
            styles.getIconDrawable(R.drawable.mocha_iks_personal_dictionary),
            context.getString(R.string.mocha_edit_personal_dictionary)
        ) {
            // Opens the system user-dictionary settings. FLAG_ACTIVITY_NEW_TASK is needed to start
            // an activity from a context that is not an Activity.
            val intent = Intent(android.provider.Settings.ACTION_USER_DICTIONARY_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        },
        SettingItemData.SwitchItemPrefData(
            context.getString(R.string.mocha_prefs_block_potentially_offensive_title),
            context.getString(R.string.mocha_prefs_block_potentially_offensive_summary),
            {
                getBooleanPref(
                    this,
                    context.resources.getBoolean(R.bool.mocha_config_block_potentially_offensive)
                )
            },
            { setBooleanPref(this, it) },
            "pref_key_block_potentially_offensive"
        ),
        SettingItemData.SwitchItemPrefData(
            context.getString(R.string.mocha_auto_correction),
            context.getString(R.string.mocha_auto_correction_summary),
            { getBooleanPref(this, true) },
            { setBooleanPref(this, it) },
            "pref_key_auto_correction"
        ),
        SettingItemData.SwitchItemPrefData(
            context.getString(R.string.mocha_prefs_show_suggestions),
            context.getString(R.string.mocha_prefs_show_suggestions_summary),
            { getBooleanPref(this, true) },
            { setBooleanPref(this, it) },
            "show_suggestions"
        ),
        SettingItemData.SwitchItemPrefData(
            context.getString(R.string.mocha_use_personalized_dicts),
            context.getString(R.string.mocha_use_personalized_dicts_summary),
            { getBooleanPref(this, true) },
            { setBooleanPref(this, it) },
            "pref_key_use_personalized_dicts"
        ),
        SettingItemData.SwitchItemPrefData(
            context.getString(R.string.mocha_use_contacts_dict),
            context.getString(R.string.mocha_use_contacts_dict_summary),
            { getBooleanPref(this, true) },
            { setBooleanPref(this, it) },
            "pref_key_use_contacts_dict"
        )
    )

    // LANGUAGE
    private val languageSettings: List<SettingItemData> by lazy {
        // Languages are sorted by display name. orEmpty means a null list yields only the headers
        // and the system-mode switch.
        val languages = imeLanguagesProvider.imeLanguages.orEmpty().sortedBy { it.displayName }
        listOf<SettingItemData>(
            SettingItemData.HeaderData(context.getString(R.string.mocha_language_selection_title), false),
            SettingItemData.HeaderData(context.getString(R.string.mocha_keyboard_name), true),
            SettingItemData.SwitchItemLangData(
                context.getString(R.string.mocha_language_settings_system_mode_title),
                { true },
                { richInputMethodManager.prefs.getBoolean("system_locales_mode", true) },
                { value: Boolean ->
                    analytics.postEvent(
                        AnalyticsEvent.create("use_system_language", AnalyticsScreen.PREFERENCES, value.toString()),
                        false
                    )
                    // The order matters here. The flag is saved first. The current subtype is then
                    // pointed at the system locale. When the mode is turned on, the saved subtypes
                    // are replaced by those for the system locales. The subtype is reloaded again
                    // so it is picked from the new set. Finally a refresh re-evaluates the
                    // per-language switches, which are disabled while system mode is on.
                    richInputMethodManager.prefs.edit().putBoolean("system_locales_mode", value).apply()
                    reloadSubtype(true)
                    if (value) {
                        richInputMethodManager.saveSubtypes(
                            richInputMethodManager.getSubtypesForLocales(RichInputMethodManager.getSystemLocales()),
                            true
                        )
                    }
                    reloadSubtype(true)
                    refreshAction.value = Unit
                }
            ),
            SettingItemData.HeaderData(context.getString(R.string.mocha_language_settings_active_mode_title), true)
        ) + languages.map { language ->
            SettingItemData.SwitchItemLangData(
                language.displayName,
                { !richInputMethodManager.prefs.getBoolean("system_locales_mode", true) },
                { language.enabled },
                { value: Boolean ->
                    analytics.postEvent(
                        AnalyticsEvent.create("enable_${language}_language", AnalyticsScreen.PREFERENCES, value.toString()),
                        false
                    )
                    // This changes the shared language object first, so the check below sees the
                    // new state across all languages.
                    language.enabled = value
                    // If this change would leave no language enabled, it is reverted, a message is
                    // posted, and a refresh flips the switch back on screen.
                    if (languages.none { it.enabled }) {
                        // At least one language has to stay enabled
                        language.enabled = true
                        messageAction.value = context.getString(R.string.mocha_remove_all_languages_settings_message)
                        refreshAction.value = Unit
                    } else {
                        // The subtype is reloaded both before and after the enabled subtypes are
                        // saved. The second call checks the current subtype against the newly
                        // saved set. The system-mode flag is passed through unchanged.
                        reloadSubtype(false)
                        richInputMethodManager.saveSubtypes(
                            ArrayList(languages.filter { it.enabled }.map { it.subtype }),
                            richInputMethodManager.prefs.getBoolean("system_locales_mode", true)
                        )
                        reloadSubtype(false)
                        // The tooltip appears only when a language is turned on and only once,
                        // because the flag is saved in sharedPreferences right after it is shown.
                        if (value && !sharedPreferences.getBoolean(TOOLTIP_DISPLAYED_KEY, false)) {
                            val tooltip = createTooltip(
                                context, R.string.jalbedor_tooltip_new_language,
                                {
                                    // Tapping the tooltip removes it from over the keyboard.
                                    keyboardComponents.viewsHandler.removeViewOverKeyboardAndToolbar()
                                },
                                TooltipPlacement.DEFAULT
                            )
                            // The tooltip is placed over both the keyboard and the toolbar. Its
                            // tap callback removes it again.
                            keyboardComponents.viewsHandler.showViewOverKeyboardAndToolbar(tooltip)
                            val editor = sharedPreferences.edit()
                            editor.putBoolean(TOOLTIP_DISPLAYED_KEY, true)
                            editor.apply()
                        }
                    }
                }
            )
        }
    }

    /**
     * keyboardComponents must be a MochaIME, or this cast throws. The method reloads the IME
     * settings and resets the keyboard refresh through the IME handler. It then optionally queues
     * a switch to the given subtype and invalidates cached layouts.
     */
    fun getReloadKeyboard(subtype: InputMethodSubtype?) {
        val ime = keyboardComponents as MochaIME
        ime.loadSettings()
        val handler = ime.mHandler
        handler.resetRefreshKeyboard(1, true)
        if (subtype != null) {
            // Message 11 switches the keyboard to the given subtype
            handler.obtainMessage(11, subtype).sendToTarget()
        }
        // Cached layouts are invalidated only once a main keyboard view exists.
        if (KeyboardSwitcher.getInstance().mainKeyboardView != null) {
            KeyboardLayoutSet.invalidate()
        }
    }

    private fun setBackToMainSettingsAction() {
        // Stores a function rather than the list itself. The observer calls it to get the main
        // settings back.
        backToMainSettingsAction.value = { mainSettings }
    }

    /**
     * The caller supplies the default, which may come from a resource or be a fixed value.
     */
    private fun getBooleanPref(data: SettingItemData.SwitchItemPrefData, default: Boolean): Boolean {
        return sharedPreferences.getBoolean(data.prefKey, default)
    }

    private fun setBooleanPref(data: SettingItemData.SwitchItemPrefData, value: Boolean): Boolean {
        // commit writes synchronously and reports success. The analytics event is posted either
        // way, but the keyboard reloads only when the write succeeded.
        val commit = sharedPreferences.edit().putBoolean(data.prefKey, value).commit()
        analytics.postEvent(
            AnalyticsEvent.create(data.prefKey, AnalyticsScreen.PREFERENCES, value.toString()),
            false
        )
        if (commit) {
            getReloadKeyboard(null)
        }
        return commit
    }

    private fun reloadSubtype(setCurrentToSystem: Boolean) {
        val currentSubtype =
            if (setCurrentToSystem) {
                // With system mode, the first subtype for the system locales is chosen. If there
                // is none, the current raw subtype is kept.
                richInputMethodManager.getSubtypesForLocales(RichInputMethodManager.getSystemLocales()).firstOrNull()
                    ?: richInputMethodManager.currentSubtype.rawSubtype
            } else {
                // A current subtype that is no longer enabled gives way to the first enabled one.
                richInputMethodManager.getCurrentImeSubtypes(true).let { enabled ->
                    richInputMethodManager.currentSubtype.rawSubtype.takeIf { it in enabled } ?: enabled.firstOrNull()
                }
            }
        // A null subtype, which happens when no subtypes are enabled, reloads the keyboard without
        // a switch message.
        getReloadKeyboard(currentSubtype)
    }

    private fun getPickerIndex(data: SettingItemData.PickerItemData): Int {
        // -1 marks a missing key. For example, a stored 50 finds "50ms", which is index 4 in the
        // vibration list, through the prefix match.
        val value = sharedPreferences.getInt(data.prefKey, -1)
        return if (value != -1) {
            data.items.indexOf(data.items.firstOrNull { it.startsWith(value.toString()) })
        } else {
            data.default
        }
    }

    /**
     * Choosing the picker's default index removes the key instead of storing a number, so the
     * default item keeps showing. For example, index 2 in the vibration list, "20ms", stores 20.
     */
    private fun setPickerValue(data: SettingItemData.PickerItemData, index: Int) {
        val editor = sharedPreferences.edit()
        if (index != data.default) {
            // Keep only the leading number of the item, e.g. "20ms" -> 20
            var value = data.items[index]
            for (i in 0 until value.length) {
                if (!value[i].isDigit()) {
                    value = value.substring(0, i)
                    break
                }
            }
            editor.putInt(data.prefKey, value.toInt())
        } else {
            editor.remove(data.prefKey)
        }
        editor.apply()
        // Reloads so the keyboard picks up the new duration or timeout.
        getReloadKeyboard(null)
    }

    companion object {
        /**
         * This key lives in sharedPreferences and records that the new-language tooltip has been
         * shown.
         */
        private const val TOOLTIP_DISPLAYED_KEY = "new_language_tooltip_displayed"
    }
}
