package progress

/** A marker value told apart by its kind alone. */
class ProgressStatus(@JvmField val kind: Int)
