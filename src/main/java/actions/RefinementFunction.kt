package actions

import kotlin.jvm.internal.Ref
import sync.Settings
import sync.SettingsConnection

/** Merged lambdas under an invented name; kind 9 tells an HTTP/2 connection's listener of the peer's new settings. */
class RefinementFunction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind != 9) throw IllegalStateException("No function of kind $kind")
        (first as SettingsConnection).onSettings((second as Ref.ObjectRef<Settings>).element)
    }
}
