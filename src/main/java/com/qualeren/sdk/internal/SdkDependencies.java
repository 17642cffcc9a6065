package com.qualeren.sdk.internal;

/** The dependencies MochaSdk.start hands to the repository component; its repositories read none of them yet. */
public final class SdkDependencies {
}
