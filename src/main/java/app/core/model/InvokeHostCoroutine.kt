/*
 * Suspends to return what toolbarButtonsLoader produces for this KeyboardHost.
 */
package app.core.model

suspend fun KeyboardHost.invokeHost() = toolbarButtonsLoader(this)
