/*
 * Error thrown by the ML SDK for missing initialization or calls on the wrong thread.
 */
package com.qualeren.sdk.ml

import androidx.annotation.Keep

@Keep
class MochaMlSdkException : Exception {

    constructor(message: String) : super(message)

    constructor(message: String, t: Throwable) : super(message, t)
}
