package com.qualeren.sdk.search.internal

import app.core.model.ImeEditorConnection
import com.qualeren.sdk.internal.ExcludedAppPackages

private const val SAMSUNG_BROWSER = "com.sec.android.app.sbrowser"

/**
 * The height left for the widget's main content: the widget's own height less the bottom container and, in a
 * browser, its address bar. Fails when none of these heights changed since the last success.
 */
internal fun SearchLayoutHolder.calculateHeight(): Result<Int> {
    val packageName = (provider as? ImeEditorConnection)?.editorInfo?.packageName
    val addressBarHeight = when (packageName) {
        null -> 0
        SAMSUNG_BROWSER -> samsungAddressBarHeight
        in ExcludedAppPackages.browserPackages -> defaultAddressBarHeight
        else -> 0
    }
    val newValues = HeightValues(root.height, addressBarHeight, container?.height ?: 0)
    if (newValues == values) {
        return Result.failure(IllegalStateException("unchanged $values"))
    }
    values = newValues
    return Result.success(
        (newValues.baselineHeight - newValues.browserAddressBarHeight - newValues.bottomContainerHeight).coerceAtLeast(0),
    )
}

/** Forgets the measured heights, so the next calculateHeight resizes the main content. */
internal fun SearchLayoutHolder.resetHeightValues() {
    values = HeightValues(0, 0, 0)
}
