/*
 * On a selection, stores a deferred submit action that later calls the data's set with that index
 * and shows the matching option label.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

internal class PickerItemCallback(
    private val data: SettingItemData.PickerItemData,
    private val item: SettingsView.SettingPickerItem
) : (Int) -> Unit {
    /**
     * Nothing is written at selection time. Only a later call to item.submitAction applies the
     * choice.
     */
    override fun invoke(selected: Int) {
        item.submitAction = {
            with(data) {
                set(data, selected)
                item.binding.value.text = options[selected]
            }
        }
    }
}
