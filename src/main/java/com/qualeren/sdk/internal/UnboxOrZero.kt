package com.qualeren.sdk.internal

/** The extension form of SdkUtilsKt.unboxOrZero that Kotlin callers import: null maps to 0. */
fun Int?.unboxOrZero(): Int = SdkUtilsKt.unboxOrZero(this)
