/*
 * Sends the typed text to the shop's update when it is non-empty and differs from the last sent
 * message, then records it as sent and clears it.
 */
package com.qualeren.sdk.shop

import androidx.annotation.Keep

import com.qualeren.sdk.MochaSdk

import logging.Logger

@Keep
internal class ShopRecommendationsHelper {

  private var lastSentMessage: CharSequence? = null
  public var typedText: CharSequence? = null

  public fun messageSent() {
    val text = typedText ?: return
    if (text.isNotEmpty() && lastSentMessage != typedText) {
      Logger.info("Sending shop typedText=${typedText}")
      MochaSdk.Shop().update(text.toString())
      lastSentMessage = typedText
      typedText = null
    }
  }
}
