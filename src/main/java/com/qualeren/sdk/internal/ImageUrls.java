package com.qualeren.sdk.internal;

/** The SDK's image URL helpers under another name: SdkUtilsKt's members (withThumbnailParams). */
public abstract class ImageUrls extends SdkUtilsKt {
}
