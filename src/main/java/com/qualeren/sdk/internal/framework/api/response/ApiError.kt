/*
 * Models an error response as an optional top-level message plus optional details holding an array
 * of bodies, each with its own optional message; every field is nullable with no default, and each
 * of the three classes asks Moshi for a generated adapter.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ApiError(
  @Json(name = "message")
  public val message: String?,
  @Json(name = "details")
  public val details: Details?
) {
  @JsonClass(generateAdapter = true)
  public class Details(
    @Json(name = "body")
    public val body: Array<Body>?
  ) {
    @JsonClass(generateAdapter = true)
    public class Body(
      @Json(name = "message")
      public val message: String?
    )
  }
}
