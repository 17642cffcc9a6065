/*
 * Reads and writes the implementation config as free-form JSON with no fixed schema. fromJson
 * splits the object's top-level entries into two maps by the shape of each value. toJson writes
 * them back with properties first and lists after, so a round trip can reorder keys.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class ApiImplementationConfigAdapter : JsonAdapter<ApiClientConfig.ApiImplementationConfig>() {
    @FromJson
    override fun fromJson(jsonReader: JsonReader): ApiClientConfig.ApiImplementationConfig? {
        val mapProps = mutableMapOf<String, Any?>()
        val mapLists = mutableMapOf<String, List<Any?>>()

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val key = jsonReader.nextName()
            // A top-level array is read element by element into a list, and each element or
            // non-array value comes from readJsonValue, so nested objects become maps and nested
            // arrays become lists. Example: {"a": 1, "b": [1, 2]} puts a in properties as a Double
            // and b in lists.
            val value = if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                val list = mutableListOf<Any?>()
                jsonReader.beginArray()
                while (jsonReader.hasNext()) {
                    list += jsonReader.readJsonValue()
                }
                jsonReader.endArray()
                list
            } else {
                jsonReader.readJsonValue()
            }

            // Array values are kept apart from plain properties
            if (value is List<*>) {
                mapLists[key] = value
            } else {
                mapProps[key] = value
            }
        }
        jsonReader.endObject()

        return ApiClientConfig.ApiImplementationConfig(
            properties = mapProps as Map<String, Any>,
            lists = mapLists as Map<String, List<Any>>
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: ApiClientConfig.ApiImplementationConfig?) {
        // Each property value and list element is passed to a JsonValueWriter that wraps this same
        // writer.
        val jsonWriter = JsonValueWriter(writer)

        // A null config still produces an empty JSON object, because beginObject and endObject run
        // either way.
        writer.beginObject()
        value?.properties?.forEach { (key, value) ->
            writer.name(key)
            jsonWriter(value)
        }
        value?.lists?.forEach { (key, list) ->
            writer.name(key)
            writer.beginArray()
            list.forEach { value ->
                jsonWriter(value)
            }
            writer.endArray()
        }
        writer.endObject()
    }
}
