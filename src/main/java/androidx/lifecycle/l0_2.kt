package androidx.lifecycle

import navigation.NavItem
import navigation.NavParams

/** The main app's screen navigator (kind 3): opens the screen entry that the map b holds for a screen type. */
class l0_2(@JvmField val a: Int, @JvmField val b: Map<*, *>) {

    /** Opens the screen of the type, with its parameter or none. */
    fun c(screenType: Any?, parameter: NavParams?) {
        (b[screenType] as NavItem).open(parameter)
    }

    /** Opens the screen of the selected tab. */
    fun g(screenType: Any?) {
        c(screenType, null)
    }
}
