/*
 * Converts a StateConfiguration to and from a JSON object with snake_case keys, using one
 * sub-adapter per field type taken from the Moshi instance at construction. Reading gathers each
 * field into a nullable local, then checks the required fields and builds the object, so the
 * StateConfiguration init check runs on the parsed data. Writing emits every field under its JSON
 * name in a fixed order.
 */
package com.qualeren.sdk.ml.internal.viterbi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StateConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StateConfiguration>() {
  /**
   * selectName returns indexes in this order, so they must match the when branches in fromJson:
   * hidden_states is 0 and format_version is 4.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "hidden_states", "observed_states", "hidden_state_categories", "categories_version",
      "format_version")

  val hiddenStatesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "hiddenStates")

  val observedStatesAdapter: JsonAdapter<List<StateConfiguration.ObservedState>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StateConfiguration.ObservedState::class.java), emptySet(), "observedStates")

  val hiddenStateCategoriesAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(java.util.Map::class.java, String::class.java,
      String::class.java), emptySet(), "hiddenStateCategories")

  /**
   * One String adapter serves both categories_version and format_version.
   */
  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "categoriesVersion")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(StateConfiguration)")
  }

  override fun fromJson(reader: JsonReader): StateConfiguration? {
    reader.beginObject()
    var hiddenStates: List<String>? = null
    var observedStates: List<StateConfiguration.ObservedState>? = null
    var hiddenStateCategories: Map<String, String>? = null
    var categoriesVersion: String? = null
    var formatVersion: String? = null
    while (reader.hasNext()) {
      // A name not in options gives -1, and both the name and its value are skipped, so an extra
      // key such as "comment": 1 is ignored; a repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hiddenStates = hiddenStatesAdapter.fromJson(reader)
          // A required key that is present with JSON null fails at once, while an absent key is
          // caught only after endObject.
          if (hiddenStates == null) {
            throw Util.unexpectedNull("hiddenStates", "hidden_states", reader)
          }
        }
        1 -> {
          observedStates = observedStatesAdapter.fromJson(reader)
          if (observedStates == null) {
            throw Util.unexpectedNull("observedStates", "observed_states", reader)
          }
        }
        2 -> {
          hiddenStateCategories = hiddenStateCategoriesAdapter.fromJson(reader)
          if (hiddenStateCategories == null) {
            throw Util.unexpectedNull("hiddenStateCategories", "hidden_state_categories", reader)
          }
        }
        // The version fields are optional: JSON null or an absent key leaves them null and raises
        // no error.
        3 -> categoriesVersion = stringAdapter.fromJson(reader)
        4 -> formatVersion = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (hiddenStates == null) {
      throw Util.missingProperty("hiddenStates", "hidden_states", reader)
    }
    if (observedStates == null) {
      throw Util.missingProperty("observedStates", "observed_states", reader)
    }
    if (hiddenStateCategories == null) {
      throw Util.missingProperty("hiddenStateCategories", "hidden_state_categories", reader)
    }
    // Building the object runs StateConfiguration's init check, so a clique name missing from
    // hidden_states, e.g. clique ["b"] with hidden_states ["a"], throws IllegalStateException here
    // rather than a Moshi exception.
    return StateConfiguration(
        hiddenStates = hiddenStates,
        observedStates = observedStates,
        hiddenStateCategories = hiddenStateCategories,
        categoriesVersion = categoriesVersion,
        formatVersion = formatVersion
    )
  }

  override fun toJson(writer: JsonWriter, value: StateConfiguration?) {
    // This adapter cannot write a null configuration; callers must wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hidden_states")
    hiddenStatesAdapter.toJson(writer, value.hiddenStates)
    writer.name("observed_states")
    observedStatesAdapter.toJson(writer, value.observedStates)
    writer.name("hidden_state_categories")
    hiddenStateCategoriesAdapter.toJson(writer, value.hiddenStateCategories)
    writer.name("categories_version")
    stringAdapter.toJson(writer, value.categoriesVersion)
    writer.name("format_version")
    stringAdapter.toJson(writer, value.formatVersion)
    writer.endObject()
  }
}
