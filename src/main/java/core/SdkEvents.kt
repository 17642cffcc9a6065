@file:JvmName("SdkEvents")

package core

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.events.MochaEventsSdk

/** The started SDK's events SDK, which the SDK's own classes track their events through. */
internal val sdk: MochaEventsSdk
    get() = MochaSdk.Events()
