/*
 * A shared no-op that each picker row starts with as its submitAction.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

internal object PickerDefaultAction : () -> Unit {
    override fun invoke() {
        // dummy
    }
}
