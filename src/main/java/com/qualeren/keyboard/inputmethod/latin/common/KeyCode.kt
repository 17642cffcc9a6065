/*
 * Marker annotation kept only in source, absent from compiled classes.
 */
package com.qualeren.keyboard.inputmethod.latin.common

@Retention(AnnotationRetention.SOURCE)
annotation class KeyCode
