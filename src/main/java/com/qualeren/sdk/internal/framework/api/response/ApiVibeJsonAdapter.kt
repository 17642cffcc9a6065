/*
 * Converts ApiVibe to and from a JSON object with Moshi. fromJson reads names through the options
 * table, feeds each value to the per-type adapter built in the constructor, and records in a bit
 * mask whether featured, the one defaulted key, was seen. When it was, the normal constructor
 * runs. Otherwise a reflected synthetic constructor receives the mask so that ApiVibe's own
 * default for featured applies. toJson writes all eleven names in declaration order.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import da.TextGestureHelper
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kh.b_2
import kotlin.jvm.internal.DefaultConstructorMarker

@OptIn(ExperimentalStdlibApi::class)
internal class ApiVibeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVibe>() {
  @Volatile
  private var constructorRef: Constructor<ApiVibe>? = null

  /**
   * Position is the branch number in fromJson: uid is 0 and featured is 8, which is also the mask
   * bit cleared for featured.
   */
  private val options: JsonOptions = JsonOptions.of(
        "uid",
    "type", 
    "created_at", 
    "name", 
    "thumbnail", 
    "rank", 
    "creatives", 
    "keywords",
    "featured", 
    "categories", 
    "diffOperation")
  /**
   * Reused for uid, type, name, thumbnail and diffOperation.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "createdAt")
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rank")
  private val creativesAdapter: JsonAdapter<List<ApiVibe.Creative>?> = moshi
      .adapter(TextGestureHelper.newParameterizedType(List::class.java, ApiVibe.Creative::class.java), emptySet(), "creatives")
  /**
   * Shared by keywords and categories.
   */
  private val stringArrayAdapter: JsonAdapter<Array<String>?> = moshi
      .adapter(b_2(String::class.java), emptySet(), "keywords")
  /**
   * Boxed Boolean, matching the nullable featured parameter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "featured")

  override fun fromJson(reader: JsonReader): ApiVibe {
    reader.beginObject()
    var uid: String?
    var type: String?
    var createdAt: Long?
    var name: String?
    var thumbnail: String?
    var rank: Int?
    var creatives: List<ApiVibe.Creative>?
    var keywords: Array<String>?
    var featured: Boolean?
    var categories: Array<String>?
    var diffOperation: String?
    // $mask0 is used to indicate the optional arguments that aren't present
    var mask0 = -1
    // mask0 begins at -1 with every bit set, and only bit 8 (value 256) is ever cleared, so after
    // the loop mask0 is either -1 or -257.
    uid = null
    type = null
    createdAt = null
    name = null
    thumbnail = null
    rank = null
    creatives = null
    keywords = null
    featured = null
    categories = null
    diffOperation = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          uid = stringAdapter.fromJson(reader)
        1 ->
          type = stringAdapter.fromJson(reader)
        2 ->
          createdAt = longAdapter.fromJson(reader)
        3 ->
          name = stringAdapter.fromJson(reader)
        4 ->
          thumbnail = stringAdapter.fromJson(reader)
        5 ->
          rank = integerAdapter.fromJson(reader)
        6 ->
          creatives = creativesAdapter.fromJson(reader)
        7 ->
          keywords = stringArrayAdapter.fromJson(reader)
        // An explicit "featured": null also clears the bit, so the vibe keeps null instead of
        // getting false.
        8 -> {
          featured = booleanAdapter.fromJson(reader)
          // Clears this field's bit in the mask, marking it as present
          mask0 = mask0 and 0b11111111111111111111111011111111.toInt()
        }
        9 ->
          categories = stringArrayAdapter.fromJson(reader)
        10 ->
          diffOperation = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The constant equals -257, that is -1 with bit 8 cleared. For example, {"uid":"a"} leaves
    // mask0 at -1 and takes the else branch, where featured becomes false.
    // {"uid":"a","featured":true} clears the bit and lands here.
    if (mask0 == 0b11111111111111111111111011111111.toInt()) {
      // All parameters with default values are present, just call the canonical constructor
      return ApiVibe(
        uid = uid,
        type = type,
        createdAt = createdAt,
        name = name,
        thumbnail = thumbnail,
        rank = rank,
        creatives = creatives,
        keywords = keywords,
        featured = featured,
        categories = categories,
        diffOperation = diffOperation
      )
    } else {
      // Some parameters are defaulted, call the synthetic constructor
      // The synthetic constructor has a marker at the end, so need set it to null
      val localConstructor: Constructor<ApiVibe> = this.constructorRef
          ?: ApiVibe::class.java.getDeclaredConstructor(
              String::class.java, 
              String::class.java, 
              Long::class.javaObjectType, 
              String::class.java, 
              String::class.java, 
              Int::class.javaObjectType, 
              List::class.java, 
              Array<String>::class.java,
              Boolean::class.javaObjectType, 
              Array<String>::class.java, 
              String::class.java,
              Int::class.javaPrimitiveType!!, 
              DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      // The parameter class list above must match ApiVibe's constructor order, followed by an int
      // mask and DefaultConstructorMarker. Adding or reordering a field means changing that list,
      // options, the bit constant and these arguments together. The mask is passed as is, so a set
      // bit 8 makes the synthetic constructor substitute false for featured.
      return localConstructor.newInstance(
          uid,
          type, 
          createdAt, 
          name, 
          thumbnail, 
          rank, 
          creatives,
          keywords, 
          featured, 
          categories, 
          diffOperation, 
          mask0, 
          null)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ApiVibe?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; null values follow the writer's
    // serializeNulls setting, and a defaulted featured is written as false.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("rank")
    integerAdapter.toJson(writer, value_.rank)
    writer.name("creatives")
    creativesAdapter.toJson(writer, value_.creatives)
    writer.name("keywords")
    stringArrayAdapter.toJson(writer, value_.keywords)
    writer.name("featured")
    booleanAdapter.toJson(writer, value_.featured)
    writer.name("categories")
    stringArrayAdapter.toJson(writer, value_.categories)
    writer.name("diffOperation")
    stringAdapter.toJson(writer, value_.diffOperation)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length: 21 for the prefix, 7 for "ApiVibe" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ApiVibe").append(')')
    }
}
