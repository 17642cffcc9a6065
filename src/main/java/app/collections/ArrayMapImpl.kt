package app.collections

/** A map from small int keys to values, stored in an array slot per key; empty slots are null. */
class ArrayMapImpl<T : Any>(var data: Array<Any?> = arrayOfNulls(20))
