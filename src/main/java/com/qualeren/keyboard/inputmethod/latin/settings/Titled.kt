/*
 * Marker interface with no members; implementing it adds nothing.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

interface Titled
