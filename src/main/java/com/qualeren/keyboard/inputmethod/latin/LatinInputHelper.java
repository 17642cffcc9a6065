package com.qualeren.keyboard.inputmethod.latin;

/**
 * Serves only to select a constructor overload of the main app's injector factories.
 */
public abstract class LatinInputHelper {
}
