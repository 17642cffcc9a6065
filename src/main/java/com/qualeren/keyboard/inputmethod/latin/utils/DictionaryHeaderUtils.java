/*
 * Declares an empty utility class with no members.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

public class DictionaryHeaderUtils {
}
