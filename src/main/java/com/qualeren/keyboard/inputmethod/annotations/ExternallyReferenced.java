package com.qualeren.keyboard.inputmethod.annotations;

/**
 * Marks a member that is reached by name (reflection) rather than from code; it changes nothing at run time.
 */
public @interface ExternallyReferenced {
}
