/*
 * Keeps one shared WorkDataEncoder, created when the class loads.
 */
package com.qualeren.sdk.events.internal.track;

public abstract class WorkDataEncoders {
    public static final WorkDataEncoder instance = new WorkDataEncoder();
}
