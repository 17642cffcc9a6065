/*
 * Declares an empty class with no fields, methods or declared constructors.
 */
package com.qualeren.sdk.sync;

public final class SyncMarker {
}
