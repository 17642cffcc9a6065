/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualeren.sdk.content;

public final class ContentHelper {
}
