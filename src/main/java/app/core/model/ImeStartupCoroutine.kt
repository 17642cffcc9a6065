/*
 * Hands this IME to KeyboardStarting.start to begin keyboard startup.
 */
package app.core.model

import com.qualeren.keyboard.framework.MochaIME
import da.KeyboardStarting

suspend fun MochaIME.startIme() {
    KeyboardStarting.start(this)
}
