/*
 * Converts a KeyboardToolbarButton to and from a JSON object with Moshi, using int, string,
 * boolean and list-of-string delegates built once in the constructor. fromJson collects each
 * recognised key into a local variable and builds the button after the closing brace, requiring
 * order and useTint. toJson writes all seven keys back in a fixed order.
 */
package com.qualeren.keyboard.framework.kbconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class KeyboardToolbarButtonJsonAdapter(moshi: Moshi) :
  JsonAdapter<KeyboardToolbarButton>() {
  /**
   * Indices 0 to 6 here are the values selectName returns, so they must stay in step with the when
   * branches in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("order", "buttonType", "title",
      "useTint", "iconResource", "url", "include")

  public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "buttonType")

  public val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "useTint")

  /**
   * Types.newParameterizedType builds the List<String> type so Moshi can supply a collection
   * adapter for include.
   */
  public val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "include")

  /**
   * order and useTint are non-null in the button. Each fails immediately if its value reads as
   * null, and fails after the loop if its key never appeared. The other five properties default to
   * null, and unknown keys are skipped together with their values.
   */
  public override fun fromJson(reader: JsonReader): KeyboardToolbarButton {
    var order: Int? = null
    var buttonType: String? = null
    var title: String? = null
    var useTint: Boolean? = null
    var iconResource: String? = null
    var url: String? = null
    var include: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          order = intAdapter.fromJson(reader)
          if (order == null) {
            throw Util.unexpectedNull("order", "order", reader)
          }
        }
        1 -> buttonType = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> {
          useTint = booleanAdapter.fromJson(reader)
          if (useTint == null) {
            throw Util.unexpectedNull("useTint", "useTint", reader)
          }
        }
        4 -> iconResource = stringAdapter.fromJson(reader)
        5 -> url = stringAdapter.fromJson(reader)
        6 -> include = listAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Arguments follow the constructor's parameter order, and the two Elvis throws report
    // whichever required key is missing.
    return KeyboardToolbarButton(order ?: throw Util.missingProperty("order", "order", reader),
        buttonType, title, useTint ?: throw Util.missingProperty("useTint", "useTint", reader),
        iconResource, url, include)
  }

  /**
   * A null button is refused. Otherwise all seven properties are written under the names fromJson
   * reads.
   */
  public override fun toJson(writer: JsonWriter, value_: KeyboardToolbarButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("buttonType")
    stringAdapter.toJson(writer, value_.buttonType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("useTint")
    booleanAdapter.toJson(writer, value_.useTint)
    writer.name("iconResource")
    stringAdapter.toJson(writer, value_.iconResource)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("include")
    listAdapter.toJson(writer, value_.include)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 21
   * for "KeyboardToolbarButton" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("KeyboardToolbarButton")
      append(')')
    }
}
