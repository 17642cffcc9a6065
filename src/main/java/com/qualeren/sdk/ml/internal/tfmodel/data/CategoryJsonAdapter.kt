/*
 * Reads and writes Category as JSON with the keys "name" and "precision_threshold", skipping
 * unknown keys. fromJson tracks in a bit mask whether precision_threshold appeared. If it did, the
 * primary constructor is called directly. Otherwise the adapter reflects on Kotlin's synthetic
 * default-arguments constructor and caches it, so the parameter's default applies.
 */
package com.qualeren.sdk.ml.internal.tfmodel.data

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Category>() {
    private val options = JsonOptions.of("name", "precision_threshold")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullablePrecisionThresholdAdapter: JsonAdapter<Category.PrecisionThreshold?> = moshi.adapter(Category.PrecisionThreshold::class.java, emptySet(), "precisionThreshold")
    @Volatile
    private var constructorRef: Constructor<Category>? = null
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Category").append(')') }
    override fun fromJson(reader: JsonReader): Category {
        var name: String? = null
        var precisionThreshold: Category.PrecisionThreshold? = null
        // All bits start set; bit 1 (value 2) stands for precisionThreshold, and clearing it marks
        // the value as supplied. Reading that key turns -1 into 0xfffffffd, which the check after
        // the loop matches.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for name fails here, while a missing name fails after the
                // loop; if the key repeats, the last value wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    // An explicit null still counts as supplied, so the field ends up null through
                    // the direct constructor.
                    precisionThreshold = nullablePrecisionThresholdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            return Category(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                precisionThreshold = precisionThreshold,
            )
        } else {
            // Falls back to the synthetic defaults constructor when optional fields are absent
            val localConstructor: Constructor<Category> = this.constructorRef ?: Category::class.java.getDeclaredConstructor(String::class.java,
                    Category.PrecisionThreshold::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // their defaults, and the final null fills the marker slot.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                precisionThreshold,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always named, with precision_threshold handed to the nullable adapter even
     * when it is null.
     */
    override fun toJson(writer: JsonWriter, value: Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("precision_threshold")
        nullablePrecisionThresholdAdapter.toJson(writer, value.precisionThreshold)
        writer.endObject()
    }
}
