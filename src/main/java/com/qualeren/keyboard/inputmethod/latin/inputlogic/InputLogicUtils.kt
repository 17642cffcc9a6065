/*
 * Empty singleton object; it declares a name and no members.
 */
package com.qualeren.keyboard.inputmethod.latin.inputlogic

object InputLogicUtils
