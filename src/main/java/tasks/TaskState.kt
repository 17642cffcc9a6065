package tasks

/** A named marker value of one kind; it stands for itself and prints as its name. */
class TaskState(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString() = "<$symbol>"
}
