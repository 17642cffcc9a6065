/*
 * Abstract checked exception base whose constructor only forwards the message to Exception;
 * LoadAndShowFormException extends it.
 */
package com.qualeren.sdk.ump;

public abstract class FormException extends Exception {
    public FormException(String message) {
        super(message);
    }
}
