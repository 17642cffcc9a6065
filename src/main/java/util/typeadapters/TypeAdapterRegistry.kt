/*
 * Maps Kotlin classes to adapter objects and adds a String capitalize extension.
 */
package util.typeadapters

import java.util.Locale

/**
 * Each entry is keyed by KClass: String, every primitive type and its array type, and Unit mapped
 * to TooltipUiStateAdapter.
 */
val adaptersByType = mapOf(
        String::class to StringAdapter,

        Char::class to CharAdapter,
        CharArray::class to CharArrayAdapter,

        Double::class to DoubleAdapter,
        DoubleArray::class to DoubleArrayAdapter,

        Float::class to FloatAdapter,
        FloatArray::class to FloatArrayAdapter,

        Long::class to LongAdapter,
        LongArray::class to LongArrayAdapter,

        Int::class to IntAdapter,
        IntArray::class to IntArrayAdapter,

        Short::class to ShortAdapter,
        ShortArray::class to ShortArrayAdapter,

        Byte::class to ByteAdapter,
        ByteArray::class to ByteArrayAdapter,

        Boolean::class to BooleanAdapter,
        BooleanArray::class to BooleanArrayAdapter,

        Unit::class to TooltipUiStateAdapter)

/**
 * Only the first character changes, and only if it is lowercase, titlecased with Locale.ROOT. For
 * example, "abc" becomes "Abc", while "Abc" and "" come back unchanged.
 */
fun String.capitalize(): String {
    return if (isNotEmpty()) StringBuilder().append(this[0].let { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }).append(substring(1)).toString() else this
}
