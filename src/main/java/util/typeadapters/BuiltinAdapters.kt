/*
 * Holds kotlinx.serialization's built-in serializers for strings, primitives and primitive arrays
 * as top-level values. They are built once, when the file's class first loads. Each is a
 * KSerializer that encodes and decodes its own type.
 */
package util.typeadapters

import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer

// kotlinx.serialization's built-in serializers under the names adaptersByType gives them.
val StringAdapter = String.serializer()
val CharAdapter = Char.serializer()
/**
 * Array serializers encode a collection of elements, so in JSON a ByteArray becomes a list of
 * numbers rather than a string.
 */
val CharArrayAdapter = CharArraySerializer()
val DoubleAdapter = Double.serializer()
val DoubleArrayAdapter = DoubleArraySerializer()
val FloatAdapter = Float.serializer()
val FloatArrayAdapter = FloatArraySerializer()
val LongAdapter = Long.serializer()
val LongArrayAdapter = LongArraySerializer()
val IntAdapter = Int.serializer()
val IntArrayAdapter = IntArraySerializer()
val ShortAdapter = Short.serializer()
val ShortArrayAdapter = ShortArraySerializer()
val ByteAdapter = Byte.serializer()
val ByteArrayAdapter = ByteArraySerializer()
val BooleanAdapter = Boolean.serializer()
val BooleanArrayAdapter = BooleanArraySerializer()
/**
 * Unit's serializer writes an empty structure and always reads back the single Unit value.
 */
val TooltipUiStateAdapter = Unit.serializer()
