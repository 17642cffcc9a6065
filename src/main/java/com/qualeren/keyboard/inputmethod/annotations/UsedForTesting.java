package com.qualeren.keyboard.inputmethod.annotations;

/**
 * Marks a member that exists for tests; it changes nothing at run time.
 */
public @interface UsedForTesting {
}
