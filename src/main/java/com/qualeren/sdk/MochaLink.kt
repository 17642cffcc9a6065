/*
 * Public value holding a URL that may be null.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

@Keep
data class MochaLink internal constructor(
  val url: String?,
)
