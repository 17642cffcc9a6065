@file:JvmName("SdkUtilsFunctions")

package com.qualeren.sdk.internal

// The SDK's top-level helpers as Kotlin callers import them, plain and as extensions; each hands on to SdkUtilsKt.

fun withAlpha(color: Int, alpha: Int): Int = SdkUtilsKt.withAlpha(color, alpha)

@JvmName("withAlphaOf")
fun Int.withAlpha(alpha: Int): Int = SdkUtilsKt.withAlpha(this, alpha)

fun String?.withDpr(): String? = SdkUtilsKt.withDpr(this)

fun dpToPx(value: Int): Int = SdkUtilsKt.dpToPx(value)

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = SdkUtilsKt.dpToPx(this)

fun assertNotMainThread() = SdkUtilsKt.assertNotMainThread()

val utcZone: eo.s_2 get() = SdkUtilsKt.utcZone
