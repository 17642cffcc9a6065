/*
 * Declares an empty final class with no members, usable only as a type.
 */
package com.qualeren.sdk.shop;

public final class ShopSdkMarker {
}
