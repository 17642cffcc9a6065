/*
 * Contract for building a toolbar ButtonState from a context, the keyboard host and the button's
 * config.
 */
package com.jalbedor.buttons

import android.content.Context
import androidx.annotation.Keep
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import app.core.model.ButtonState
import app.core.model.KeyboardHost

@Keep
interface ToolbarButtonAdapter {
    fun create(context: Context, components: KeyboardHost, button: KeyboardToolbarButton) : ButtonState
}
