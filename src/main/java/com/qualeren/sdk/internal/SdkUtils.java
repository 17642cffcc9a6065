package com.qualeren.sdk.internal;

/** The SDK's utility file class under a second name: SdkUtilsKt's members, and normalizeUrl for stored image URLs. */
public abstract class SdkUtils extends SdkUtilsKt {

    /** Stored brand images are normalized as BrandEntity does it, to thumbnail size; null stays null. */
    public static final String normalizeUrl(String url) {
        return withThumbnailParams(url);
    }
}
