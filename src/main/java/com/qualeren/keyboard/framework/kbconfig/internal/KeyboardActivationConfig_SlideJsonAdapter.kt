/*
 * Maps KeyboardActivationConfig.Slide to and from a JSON object with the keys order, title,
 * description and asset. fromJson collects each field and uses mask0 to track whether order was
 * read. If it was, the primary constructor is called directly. Otherwise Slide's default-argument
 * constructor is found by reflection, cached in constructorRef and given the mask, so order falls
 * back to its default of 0. toJson writes all four keys in a fixed order, null strings included.
 */
package com.qualeren.keyboard.framework.kbconfig.internal

import com.squareup.moshi.JsonReader.Options as JsonOptions
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [KeyboardActivationConfig.Slide].
 */
class KeyboardActivationConfig_SlideJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyboardActivationConfig.Slide>() {
    private val options: JsonOptions = JsonOptions.of("order", "title",
        "description", "asset")
    /**
     * Adapter for primitive int; it can still return null for a JSON null, which is handled at the
     * read below.
     */
    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE,
        emptySet(), "order")
    /**
     * One adapter serves title, description and asset alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Volatile so that a constructor found on one thread is seen by others; two concurrent first
     * calls may each look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KeyboardActivationConfig.Slide>? = null

    override fun fromJson(reader: JsonReader): KeyboardActivationConfig.Slide {
        var order = 0
        var title: String? = null
        var description: String? = null
        var asset: String? = null
        // Bit 0 stays set while "order" is missing, so the constructor default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for order fails here instead of falling back to the
                    // default.
                    order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                        "order", reader)
                    // Clearing bit 0 turns -1 into -2, which marks order as supplied.
                    mask0 = mask0 and 1.inv()
                }
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> asset = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so every argument is known; for example {"title":"a"}
        // leaves mask0 at -1 and takes the reflective branch.
        if (mask0 == -2) {
            return KeyboardActivationConfig.Slide(
                order = order,
                title = title,
                description = description,
                asset = asset
            )
        } else {
            val localConstructor: Constructor<KeyboardActivationConfig.Slide> =
                this.constructorRef
                    ?: KeyboardActivationConfig.Slide::class.java.getDeclaredConstructor(
                        Integer.TYPE,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the set bit 0 in mask0 tells the
            // constructor to use order's default.
            return localConstructor.newInstance(order, title, description, asset, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KeyboardActivationConfig.Slide?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("asset")
        stringAdapter.toJson(writer, value.asset)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 52) {
        this.append("GeneratedJsonAdapter(").append("KeyboardActivationConfig.Slide")
            .append(')') }
}
