/*
 * Converts ConditionRequiredPackages to and from a JSON object with one required key,
 * "required_packages", holding an array of strings. Unlike the "or" adapter, this one fails on bad
 * input instead of leaving the field null: an explicit JSON null fails as soon as it is read, and
 * a missing key fails after the object is closed. Unknown keys are skipped.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl
import com.squareup.moshi.internal.Util

class ConditionRequiredPackagesJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionRequiredPackages>() {
    private val options: JsonOptions = JsonOptions.of("required_packages")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(GenericArrayTypeImpl(String::class.java), emptySet(), "packages")

    override fun fromJson(reader: JsonReader): ConditionRequiredPackages {
        reader.beginObject()
        var packages: Array<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value raises unexpectedNull here, naming both the property and
                // its JSON key.
                0 -> packages = arrayOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("packages", "required_packages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // packages is still null only when the key never appeared, so this reports a missing
        // property rather than a null value.
        return ConditionRequiredPackages(
            packages ?: throw Util.missingProperty("packages", "required_packages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionRequiredPackages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("required_packages")
        arrayOfStringAdapter.toJson(writer, value_.packages)
        writer.endObject()
    }

    /**
     * 47 = 21 for "GeneratedJsonAdapter(" + 25 for "ConditionRequiredPackages" + 1 for ")".
     */
    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(").append("ConditionRequiredPackages").append(')') }
}
