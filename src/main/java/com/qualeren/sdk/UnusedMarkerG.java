/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualeren.sdk;

public final class UnusedMarkerG {
}
