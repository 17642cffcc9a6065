/*
 * Five singleton category keys; equals is not overridden, so map lookups match only these exact
 * instances, by identity.
 */
package com.qualeren.sdk.search.internal.impressions;

public final class ImpressionType implements ImpressionKey
{
    public static final ImpressionType BRAND = new ImpressionType();
    public static final ImpressionType PRODUCT = new ImpressionType();
    public static final ImpressionType QUICK_LINK = new ImpressionType();
    public static final ImpressionType TEXT = new ImpressionType();
    public static final ImpressionType SUGGESTION = new ImpressionType();
}
