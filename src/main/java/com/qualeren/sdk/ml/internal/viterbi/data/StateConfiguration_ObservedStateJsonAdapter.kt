/*
 * Converts one ObservedState to and from a JSON object keyed name, is_leaf and clique, gathering
 * fields first and validating them after the object ends. All three keys are required and unknown
 * keys are skipped.
 */
package com.qualeren.sdk.ml.internal.viterbi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StateConfiguration_ObservedStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StateConfiguration.ObservedState>() {
  val options: JsonReader.Options = JsonReader.Options.of("name", "is_leaf", "clique")

  val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  val isLeafAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isLeaf")

  val cliqueAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "clique")

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(StateConfiguration.ObservedState)")
  }

  override fun fromJson(reader: JsonReader): StateConfiguration.ObservedState? {
    reader.beginObject()
    var name: String? = null
    var isLeaf: Boolean? = null
    var clique: List<String>? = null
    while (reader.hasNext()) {
      // Index 0 is name, 1 is is_leaf, 2 is clique; e.g.
      // {"name":"walk","is_leaf":true,"clique":["x"],"w":2} sets all three and skips w.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nameAdapter.fromJson(reader)
          // JSON null for a present key throws at once; the checks after the loop only catch keys
          // that never appeared.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          isLeaf = isLeafAdapter.fromJson(reader)
          if (isLeaf == null) {
            throw Util.unexpectedNull("isLeaf", "is_leaf", reader)
          }
        }
        2 -> {
          clique = cliqueAdapter.fromJson(reader)
          if (clique == null) {
            throw Util.unexpectedNull("clique", "clique", reader)
          }
        }
      }
    }
    reader.endObject()
    // Because missing keys are checked only after endObject, key order does not matter and a
    // repeated key keeps its last value.
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (isLeaf == null) {
      throw Util.missingProperty("isLeaf", "is_leaf", reader)
    }
    if (clique == null) {
      throw Util.missingProperty("clique", "clique", reader)
    }
    // The constructor only reads clique.size when the clique contains "none", so any clique, even
    // an empty one, is accepted here; membership in the hidden states is checked when the
    // enclosing StateConfiguration is built.
    return StateConfiguration.ObservedState(
        name = name,
        isLeaf = isLeaf,
        clique = clique
    )
  }

  override fun toJson(writer: JsonWriter, value: StateConfiguration.ObservedState?) {
    // Keys are always written in the order name, is_leaf, clique; a null value needs a nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("is_leaf")
    isLeafAdapter.toJson(writer, value.isLeaf)
    writer.name("clique")
    cliqueAdapter.toJson(writer, value.clique)
    writer.endObject()
  }
}
