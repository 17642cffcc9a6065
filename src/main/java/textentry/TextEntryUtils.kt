package textentry

/** A marker value told apart by its kind alone. */
class TextEntryUtils(@JvmField val kind: Int)
