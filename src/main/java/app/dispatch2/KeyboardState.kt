package app.dispatch2

/** DataStore's read request sent to the store's actor, with the state seen when it was asked for. */
class KeyboardState(@JvmField val lastState: ViewsHandlerImpl?) : v0.p_2()
