/*
 * Builds an attribute array from the list, storing each attribute at the index registered for
 * TypeAttributeImpl. A one-entry map is kept until a different index needs a slot, and then a full
 * ArrayMapImpl takes over.
 */
package types

import util.ArrayMapImpl
import util.AttributeArrayOwner
import util.OneElementArrayMap

class TypeAttributes(
    list: List<TypeAttribute>
) : AttributeArrayOwner<TypeAttribute>() {
    init {
        for (attribute in list) {
            // Any element that is not a TypeAttributeImpl throws ClassCastException.
            attribute as TypeAttributeImpl
            val indexOf = indexOf(TypeAttributeImpl::class)
            val sizeOf = array.size
            if (sizeOf != 0) {
                if (sizeOf == 1) {
                    val single = array as OneElementArrayMap<TypeAttribute>
                    // Same slot: the one-entry map is replaced rather than grown.
                    if (single.index == indexOf) {
                        array = OneElementArrayMap(attribute, indexOf)
                        continue
                    }
                    // a second attribute turns the single-entry map into a full one
                    val arrayMap = ArrayMapImpl<TypeAttribute>()
                    array = arrayMap
                    arrayMap[single.index] = single.value
                }
                array[indexOf] = attribute
            } else {
                array = OneElementArrayMap(attribute, indexOf)
            }
        }
    }

    companion object {
        val EMPTY = TypeAttributes(emptyList())
    }
}
