/*
 * Class with no members apart from an empty companion object.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

class KeyboardSizeOptions {
    companion object
}
