package com.qualeren.sdk.ml.internal.viterbi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Clique entries must appear in hiddenStates; the two version fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
internal data class StateConfiguration(
    @Json(name = "hidden_states") val hiddenStates: List<String>,
    @Json(name = "observed_states") val observedStates: List<ObservedState>,
    @Json(name = "hidden_state_categories") val hiddenStateCategories: Map<String, String>,
    @Json(name = "categories_version") val categoriesVersion: String?,
    @Json(name = "format_version") val formatVersion: String?
) {

  /**
   * Runs on every construction, so a decoded config whose clique names an unknown hidden state
   * throws IllegalStateException instead of loading.
   */
  init {
    // Sanity check: every clique member must be one of the hidden states.
    observedStates.forEach { observedState ->
      check(observedState.clique.all { hiddenStates.contains(it) }) {
        "${observedState.clique.firstOrNull { !hiddenStates.contains(it) }} " +
            "attached to ${observedState.name} not found in hidden states."
      }
    }
  }

  /**
   * Represents a single observed state.
   *
   * @property[name] Name of this observed state.
   * @property[isLeaf] Whether this observed state is a leaf.
   * @property[clique] Emission clique of this observed state, a subset of the hidden states.
   */
  @JsonClass(generateAdapter = true)
  internal data class ObservedState(
      @Json(name = "name") val name: String,
      @Json(name = "is_leaf") val isLeaf: Boolean,
      @Json(name = "clique") val clique: List<String>
  ) {
    /**
     * This block has no effect: it reads the size and discards it, so any clique is accepted.
     */
    init {
      // A "none" entry in the clique is not rejected; only the clique size is read.
      if ("none" in clique) {
        clique.size
      }
    }

    /**
     * Prints only the name, so logs and messages show the observed state by name alone.
     */
    override fun toString() = name
  }
}
