/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualeren.sdk.adverts;

public final class AdvertsPlaceholder {
}
