/*
 * Converts KeyboardConfig to and from JSON with Moshi, using the three known keys. fromJson reads
 * each key through a shared string or boolean adapter and clears one bit of a mask for every key
 * it sees. The mask then picks either the plain constructor or one that fills in defaults. toJson
 * always writes all three names in a fixed order. The constructor found by reflection is looked up
 * once and kept in a field that later calls share.
 */
package com.qualeren.keyboard.framework.kbconfig

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KeyboardConfigJsonAdapter(moshi: Moshi) : JsonAdapter<KeyboardConfig>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 is keyboardSize, 1 is
   * keyBordersFeatureEnabled and 2 is startWithKeyBordersEnabled, while an unknown key gives -1.
   */
  private val options: JsonOptions =
      JsonOptions.of("keyboardSize", "keyBordersFeatureEnabled", "startWithKeyBordersEnabled")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "keyboardSize")

  /**
   * javaObjectType asks for the boxed Boolean so the adapter can carry null, and one instance
   * serves both flag keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "keyBordersFeatureEnabled")

  /**
   * Set the first time a key is missing and reused after that; volatile makes the stored
   * constructor visible to other threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<KeyboardConfig>? = null

  override fun fromJson(reader: JsonReader): KeyboardConfig {
    var keyboardSize: String? = null
    var keyBordersFeatureEnabled: Boolean? = null
    var startWithKeyBordersEnabled: Boolean? = null
    // All bits start set. Bit 0, 1 or 2 is cleared once its key is read, even if the value is
    // null, so a set bit means the key was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1
        -> {
          // Unknown keys are skipped together with their values, so extra JSON fields do not fail
          // the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          var tmp = stringAdapter.fromJson(reader)
          keyboardSize = tmp
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          var tmp = booleanAdapter.fromJson(reader)
          keyBordersFeatureEnabled = tmp
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          var tmp = booleanAdapter.fromJson(reader)
          startWithKeyBordersEnabled = tmp
          mask = mask and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was present and no
    // default is needed.
    return if (mask == 0xfffffff8.toInt()) {
      KeyboardConfig(
          keyboardSize = keyboardSize,
          keyBordersFeatureEnabled = keyBordersFeatureEnabled,
          startWithKeyBordersEnabled = startWithKeyBordersEnabled
      )
    } else {
      // Kotlin's default-argument constructor takes the three values, the int mask and a marker,
      // and each set bit makes its parameter use the declared default. For example, if only
      // keyboardSize is present the mask is 0xfffffffe, so both flags become false.
      val constructorToUse = cachedConstructor ?: KeyboardConfig::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { cachedConstructor = it }
      constructorToUse.newInstance(
          keyboardSize,
          keyBordersFeatureEnabled,
          startWithKeyBordersEnabled,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KeyboardConfig?) {
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyboardSize")
    stringAdapter.toJson(writer, value_.keyboardSize)
    writer.name("keyBordersFeatureEnabled")
    booleanAdapter.toJson(writer, value_.keyBordersFeatureEnabled)
    writer.name("startWithKeyBordersEnabled")
    booleanAdapter.toJson(writer, value_.startWithKeyBordersEnabled)
    writer.endObject()
  }

  /**
   * The capacity of 36 is exactly the length of "GeneratedJsonAdapter(KeyboardConfig)": 21 + 14 +
   * 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("KeyboardConfig")
      append(')')
    }
}
