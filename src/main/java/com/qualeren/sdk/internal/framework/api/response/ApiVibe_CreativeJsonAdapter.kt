package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker

@OptIn(ExperimentalStdlibApi::class)
internal class ApiVibe_CreativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVibe.Creative>() {
  @Volatile
  private var constructorRef: Constructor<ApiVibe.Creative>? = null

  /**
   * Indexes: url 0, type 1, width 2, height 3; the width and height indexes are the bits 2 and 3
   * cleared below.
   */
  private val options: JsonOptions = JsonOptions.of("url", "type", "width", "height")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "width")

  override fun fromJson(reader: JsonReader): ApiVibe.Creative {
    reader.beginObject()
    var url: String?
    var type: String?
    var width: Int?
    var height: Int?
    // $mask0 is used to indicate the optional arguments that aren't present
    var mask0 = -1
    url = null
    type = null
    width = null
    height = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          url = stringAdapter.fromJson(reader)
        1 ->
          type = stringAdapter.fromJson(reader)
        // Clears bit 2 even when the value is JSON null, so an explicit null stays null instead of
        // defaulting to 0.
        2 -> {
          width = integerAdapter.fromJson(reader)
          // Clears this field's bit in the mask, marking it as present
          mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
        }
        3 -> {
          height = integerAdapter.fromJson(reader)
          // Clears this field's bit in the mask, marking it as present
          mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2 and 3 cleared (0b...0011 at the end): both width and height were present.
    if (mask0 == 0b11111111111111111111111111110011.toInt()) {
      // All parameters with default values are present, just call the canonical constructor
      return ApiVibe.Creative(
        url = url,
        type = type,
        width = width,
        height = height
      )
    } else {
      // Some parameters are defaulted, call the synthetic constructor
      // The synthetic constructor has a marker at the end, so need set it to null
      val localConstructor: Constructor<ApiVibe.Creative> = this.constructorRef
          ?: ApiVibe.Creative::class.java.getDeclaredConstructor(
              String::class.java, 
              String::class.java, 
              Int::class.javaObjectType,
              Int::class.javaObjectType, 
              Int::class.javaPrimitiveType!!, 
              DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          url, 
          type, 
          width, 
          height, 
          mask0, 
          null)
    }
  }

  /**
   * Null input throws; use nullSafe to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: ApiVibe.Creative?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("width")
    integerAdapter.toJson(writer, value_.width)
    writer.name("height")
    integerAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiVibe.Creative").append(')')
    }
}
