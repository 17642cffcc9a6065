package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * Public theme record kept intact under shrinking; values come decoded from the stored theme JSON.
 */
@Keep
data class KeyboardTheme(
  /** Theme id */
  val id: String,

  /** Sort order. */
  val sortOrder: Int,

  /** Creation time. */
  val createdAt: Long,

  /** Name of the theme */
  val name: String,

  /** Version of this theme */
  val version: String,

  /** Checksum of this theme */
  val checksum: String,

  /** All the resource urls associated with this theme */
  val urls: Urls,
) {
  /**
   * Resource addresses for one theme, each held as a plain string.
   */
  @Keep
  data class Urls(
    val iconImage: String,
    val previewImage: String,
    val borderedPreviewImage: String,
    val theme: String,
  )
}
