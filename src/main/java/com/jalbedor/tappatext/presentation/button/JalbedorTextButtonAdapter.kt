/*
 * Builds a toolbar button's state. It initializes ServiceAction with the keyboard host, takes an
 * Editor from the component's editorProvider, and returns that Editor as the ButtonState.
 */
package com.jalbedor.tappatext.presentation.button

import ai.Editor
import ai.ServiceAction

import android.content.Context

import androidx.annotation.Keep

import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.jalbedor.buttons.ToolbarButtonAdapter

import app.core.model.ButtonState
import app.core.model.KeyboardHost

@Keep
class JalbedorTextButtonAdapter : ToolbarButtonAdapter {
    override fun create(
        context: Context,
        components: KeyboardHost,
        button: KeyboardToolbarButton
    ): ButtonState {
        ServiceAction.initialize(components)
        // initialize must run first, because the !! below throws if component is still null.
        val component = ServiceAction.component
        val editor : Editor = component!!.editorProvider.get()
        return editor
    }
}
