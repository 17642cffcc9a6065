/*
 * Converts KeyboardConfigTheme to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name table by index, hands the value to one of two shared adapters (Int or
 * String), and builds the theme once the object closes. Writing emits all 23 keys in that same
 * table order. "order" is the only required field, and every string field may be absent. The two
 * adapters are looked up once when the adapter is built and reused on every call.
 */
package com.qualeren.keyboard.framework.kbconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KeyboardConfigThemeJsonAdapter(moshi: Moshi) :
  JsonAdapter<KeyboardConfigTheme>() {
  /**
   * selectName returns a name's position in this list, and fromJson's when branches rely on those
   * positions. Inserting or reordering a name shifts every later index, so the branch numbers must
   * change to match.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("order", "kb1_toolbar_items_color",
      "kb2_toolbar_active_item_color", "kb3_toolbar_bg_color",
      "kb4_main_elements_color", "kb5_secondary_elements_color",
      "kb6_misc_elements_color", "kb7_keyborders_bg_color",
      "kb8_keyborders_text_color", "kb9_no_keyborders_text_color",
      "kb10_neutral_status_color", "kb11_good_status_color",
      "kb12_warning_status_color", "kb13_bad_status_color",
      "kb14_main_color_foreground_color", "kb15_keyboard_background_color",
      "kb16_keyboard_cards_color", "kb17_abc_items_color",
      "kb18_abc_bar_background_color", "kb19_keyboard_text_color",
      "kb_toolbar_items_logo", "kb_wallpaper_portrait", "kb_wallpaper_landscape")

  /**
   * Resolved once per adapter instance. The "order" argument only labels the field in Moshi's
   * lookup error messages.
   */
  public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  /**
   * One String adapter serves all 22 string keys, so each of those keys is read and written the
   * same way.
   */
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kb1_toolbar_items_color")

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value, and string keys
   * that are not present stay null. Reading fails only over "order", either when it is null or
   * when it never appears.
   */
  public override fun fromJson(reader: JsonReader): KeyboardConfigTheme {
    // Null here means "order" has not been seen yet. This is tested again after endObject to tell
    // a missing key apart from a present one.
    var order: Int? = null
    var kb1_toolbar_items_color: String? = null
    var kb2_toolbar_active_item_color: String? = null
    var kb3_toolbar_bg_color: String? = null
    var kb4_main_elements_color: String? = null
    var kb5_secondary_elements_color: String? = null
    var kb6_misc_elements_color: String? = null
    var kb7_keyborders_bg_color: String? = null
    var kb8_keyborders_text_color: String? = null
    var kb9_no_keyborders_text_color: String? = null
    var kb10_neutral_status_color: String? = null
    var kb11_good_status_color: String? = null
    var kb12_warning_status_color: String? = null
    var kb13_bad_status_color: String? = null
    var kb14_main_color_foreground_color: String? = null
    var kb15_keyboard_background_color: String? = null
    var kb16_keyboard_cards_color: String? = null
    var kb17_abc_items_color: String? = null
    var kb18_abc_bar_background_color: String? = null
    var kb19_keyboard_text_color: String? = null
    var kb_toolbar_items_logo: String? = null
    var kb_wallpaper_portrait: String? = null
    var kb_wallpaper_landscape: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         -1 -> {
          // On a failed match selectName leaves the name unconsumed. So skipName must come before
          // skipValue, or the reader would treat the name as the value.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for "order" fails here with unexpectedNull, which is a different
        // error from the missingProperty thrown after the loop.
        0 -> {
          order = intAdapter.fromJson(reader)
          if (order == null) {
            throw Util.unexpectedNull("order", "order", reader)
          }
        }
        // String results are stored as returned, including null, because every string parameter of
        // the theme is nullable.
        1 -> kb1_toolbar_items_color = stringAdapter.fromJson(reader)
        2 -> kb2_toolbar_active_item_color = stringAdapter.fromJson(reader)
        3 -> kb3_toolbar_bg_color = stringAdapter.fromJson(reader)
        4 -> kb4_main_elements_color = stringAdapter.fromJson(reader)
        5 -> kb5_secondary_elements_color = stringAdapter.fromJson(reader)
        6 -> kb6_misc_elements_color = stringAdapter.fromJson(reader)
        7 -> kb7_keyborders_bg_color = stringAdapter.fromJson(reader)
        8 -> kb8_keyborders_text_color = stringAdapter.fromJson(reader)
        9 -> kb9_no_keyborders_text_color = stringAdapter.fromJson(reader)
        10 -> kb10_neutral_status_color = stringAdapter.fromJson(reader)
        11 -> kb11_good_status_color = stringAdapter.fromJson(reader)
        12 -> kb12_warning_status_color = stringAdapter.fromJson(reader)
        13 -> kb13_bad_status_color = stringAdapter.fromJson(reader)
        14 -> kb14_main_color_foreground_color = stringAdapter.fromJson(reader)
        15 -> kb15_keyboard_background_color = stringAdapter.fromJson(reader)
        16 -> kb16_keyboard_cards_color = stringAdapter.fromJson(reader)
        17 -> kb17_abc_items_color = stringAdapter.fromJson(reader)
        18 -> kb18_abc_bar_background_color = stringAdapter.fromJson(reader)
        19 -> kb19_keyboard_text_color = stringAdapter.fromJson(reader)
        20 -> kb_toolbar_items_logo = stringAdapter.fromJson(reader)
        21 -> kb_wallpaper_portrait = stringAdapter.fromJson(reader)
        22 -> kb_wallpaper_landscape = stringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    // endObject must run before building the result so that the reader is left positioned after
    // this object for any caller reading further.
    reader.endObject()
    // Worked case: {"kb1_toolbar_items_color":"x"} reaches here with order still null and throws
    // missingProperty. {"order":1} yields a theme whose 22 strings are all null.
    return KeyboardConfigTheme(order ?: throw Util.missingProperty("order", "order", reader),
        kb1_toolbar_items_color, kb2_toolbar_active_item_color, kb3_toolbar_bg_color,
        kb4_main_elements_color, kb5_secondary_elements_color, kb6_misc_elements_color,
        kb7_keyborders_bg_color, kb8_keyborders_text_color, kb9_no_keyborders_text_color,
        kb10_neutral_status_color, kb11_good_status_color, kb12_warning_status_color,
        kb13_bad_status_color, kb14_main_color_foreground_color,
        kb15_keyboard_background_color, kb16_keyboard_cards_color, kb17_abc_items_color,
        kb18_abc_bar_background_color, kb19_keyboard_text_color, kb_toolbar_items_logo,
        kb_wallpaper_portrait, kb_wallpaper_landscape)
  }

  /**
   * Writes every property, including null strings. Those nulls go through the String adapter, so
   * whether their keys show up depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: KeyboardConfigTheme?) {
    // A null theme is rejected outright rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names match the options table exactly, so fromJson can read this output back without
    // skipping any key.
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("kb1_toolbar_items_color")
    stringAdapter.toJson(writer, value_.kb1_toolbar_items_color)
    writer.name("kb2_toolbar_active_item_color")
    stringAdapter.toJson(writer, value_.kb2_toolbar_active_item_color)
    writer.name("kb3_toolbar_bg_color")
    stringAdapter.toJson(writer, value_.kb3_toolbar_bg_color)
    writer.name("kb4_main_elements_color")
    stringAdapter.toJson(writer, value_.kb4_main_elements_color)
    writer.name("kb5_secondary_elements_color")
    stringAdapter.toJson(writer, value_.kb5_secondary_elements_color)
    writer.name("kb6_misc_elements_color")
    stringAdapter.toJson(writer, value_.kb6_misc_elements_color)
    writer.name("kb7_keyborders_bg_color")
    stringAdapter.toJson(writer, value_.kb7_keyborders_bg_color)
    writer.name("kb8_keyborders_text_color")
    stringAdapter.toJson(writer, value_.kb8_keyborders_text_color)
    writer.name("kb9_no_keyborders_text_color")
    stringAdapter.toJson(writer, value_.kb9_no_keyborders_text_color)
    writer.name("kb10_neutral_status_color")
    stringAdapter.toJson(writer, value_.kb10_neutral_status_color)
    writer.name("kb11_good_status_color")
    stringAdapter.toJson(writer, value_.kb11_good_status_color)
    writer.name("kb12_warning_status_color")
    stringAdapter.toJson(writer, value_.kb12_warning_status_color)
    writer.name("kb13_bad_status_color")
    stringAdapter.toJson(writer, value_.kb13_bad_status_color)
    writer.name("kb14_main_color_foreground_color")
    stringAdapter.toJson(writer, value_.kb14_main_color_foreground_color)
    writer.name("kb15_keyboard_background_color")
    stringAdapter.toJson(writer, value_.kb15_keyboard_background_color)
    writer.name("kb16_keyboard_cards_color")
    stringAdapter.toJson(writer, value_.kb16_keyboard_cards_color)
    writer.name("kb17_abc_items_color")
    stringAdapter.toJson(writer, value_.kb17_abc_items_color)
    writer.name("kb18_abc_bar_background_color")
    stringAdapter.toJson(writer, value_.kb18_abc_bar_background_color)
    writer.name("kb19_keyboard_text_color")
    stringAdapter.toJson(writer, value_.kb19_keyboard_text_color)
    writer.name("kb_toolbar_items_logo")
    stringAdapter.toJson(writer, value_.kb_toolbar_items_logo)
    writer.name("kb_wallpaper_portrait")
    stringAdapter.toJson(writer, value_.kb_wallpaper_portrait)
    writer.name("kb_wallpaper_landscape")
    stringAdapter.toJson(writer, value_.kb_wallpaper_landscape)
    writer.endObject()
  }

  /**
   * The capacity of 41 only presizes the builder. The text is fixed and names the theme type this
   * adapter handles.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("KeyboardConfigTheme")
      append(')')
    }
}
