package com.qualeren.keyboard.inputmethod.latin.settings

import android.graphics.drawable.Drawable

/**
 * One row of the settings list. SettingItemAdapter uses the ordinal of type as the view type and
 * casts the row to the class that matches it.
 */
sealed class SettingItemData(val type: Type) {

    /**
     * Row kinds, in the order of the adapter's view holders; reordering them changes which holder
     * each row gets.
     */
    enum class Type {
        HEADER,
        LINK,
        CHEVRON_LINK,
        SWITCH_ITEM_PREF,
        SWITCH_ITEM_LANG,
        PICKER_ITEM,
        INPUT_ITEM
    }

    /**
     * Section title; a large header is drawn at the item text size, the others at the title size.
     */
    class HeaderData(val title: String, val large: Boolean) : SettingItemData(Type.HEADER)

    /**
     * Opens another list: a click shows the items the supplier returns.
     */
    class LinkData(
        val icon: Drawable?,
        val label: String,
        val itemsSupplier: () -> List<SettingItemData>
    ) : SettingItemData(Type.LINK)

    /**
     * Link drawn with a chevron; a click runs its action, which leaves the list as it is.
     */
    class ChevronLinkData(
        val icon: Drawable?,
        val label: String,
        val action: () -> Unit
    ) : SettingItemData(Type.CHEVRON_LINK)

    /**
     * Switch backed by the boolean preference prefKey; onChecked returns false when the change was
     * not saved, and the switch then flips back.
     */
    class SwitchItemPrefData(
        val title: String,
        val summary: String?,
        val checked: SwitchItemPrefData.() -> Boolean,
        val onChecked: SwitchItemPrefData.(Boolean) -> Boolean,
        val prefKey: String
    ) : SettingItemData(Type.SWITCH_ITEM_PREF) {
        /**
         * A switch without a summary line.
         */
        constructor(
            title: String,
            checked: SwitchItemPrefData.() -> Boolean,
            onChecked: SwitchItemPrefData.(Boolean) -> Boolean,
            prefKey: String
        ) : this(title, null, checked, onChecked, prefKey)
    }

    /**
     * Switch for a keyboard language or the system-languages mode; while enabled returns false the
     * switch can't be changed.
     */
    class SwitchItemLangData(
        val title: String,
        val enabled: () -> Boolean,
        val checked: () -> Boolean,
        val onChecked: (Boolean) -> Unit
    ) : SettingItemData(Type.SWITCH_ITEM_LANG)

    /**
     * Choice among items, stored under prefKey; index gives the position shown and set stores a
     * picked position. default is the position used when nothing is stored.
     */
    class PickerItemData(
        val title: String,
        val items: List<String>,
        val default: Int,
        val index: PickerItemData.() -> Int,
        val set: PickerItemData.(Int) -> Unit,
        val prefKey: String
    ) : SettingItemData(Type.PICKER_ITEM) {
        /**
         * The items as the row and the picker display them.
         */
        val options: Array<String> = items.toTypedArray()
    }

    /**
     * Numeric text field; onChanged gets the field's text on every change.
     */
    class InputData(val onChanged: (String) -> Unit) : SettingItemData(Type.INPUT_ITEM)
}
