/*
 * Public exception that carries a message, a cause, or both.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

@Keep
class MochaSdkException : Exception {
  constructor(message: String?, cause: Throwable?) : super(message, cause)

  constructor(message: String) : this(message, null)

  constructor(cause: Throwable) : this(null, cause)
}
