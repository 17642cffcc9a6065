package com.qualeren.sdk

import admob.AdmobConfig
import androidx.annotation.Keep
import fg.TestVariant

/**
 * Settings passed to the SDK; AdMob config and client user id may be left null.
 */
@Keep
class MochaSdkConfig(
  /**
   * The campaign ID.
   */
  val campaignId: String,

  /**
   * The type of MochaSdk to use.
   */
  val testVariant: TestVariant,

  /**
   * The AdMob configuration.
   */
  val admobConfig: AdmobConfig? = null,

  /**
   * The clientUserId.
   */
  val clientUserId: String? = null,

  )
