/*
 * Describes one toolbar button read from JSON through Moshi and turns its title text into an
 * Android string resource id. Only order and useTint are required, and every other field may be
 * null.
 */
package com.qualeren.keyboard.framework.kbconfig

import android.content.Context
import android.content.res.Resources
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KeyboardToolbarButton(
  @Json(name = "order")
  public val order: Int,
  @Json(name = "buttonType")
  public val buttonType: String?,
  @Json(name = "title")
  @JvmField
  public val title: String?,
  @Json(name = "useTint")
  public val useTint: Boolean,
  @Json(name = "iconResource")
  @JvmField
  public val iconResource: String?,
  @Json(name = "url")
  public val url: String?,
  @Json(name = "include")
  public val include: List<String>?,
) {
  /**
   * Treats title as a string resource name in the app's own package. A title with no match, or a
   * null title, falls back to default, and to Resources.ID_NULL when default is also null.
   */
  public fun resolveTitleResource(context: Context, default: Int?): Int =
      title?.let {  context.resources.getIdentifier(it, "string", context.packageName)
          .takeIf { it != Resources.ID_NULL } } ?: default ?: Resources.ID_NULL
}
