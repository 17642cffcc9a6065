/*
 * Creates the state object behind the themes toolbar button. It takes the shared app component
 * from AppComponentHolder.privateInstance and combines it with the keyboard host in a
 * ThemesButtonComponent. It then hands context, lifecycle owner, navigator, session manager and a
 * lazy model to ThemesButtonState.
 */
package com.qualeren.keyboard.themesButton

import android.content.Context
import androidx.annotation.Keep
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.jalbedor.buttons.ToolbarButtonAdapter
import dagger.internal.DoubleCheck
import db.ContentPanelType as AppComponentHolder
import themes.ThemesButtonComponent
import themes.ThemesButtonState
import app.core.model.ButtonState
import app.core.model.KeyboardHost

@Keep
class ThemesButtonAdapter : ToolbarButtonAdapter {

    override fun create(context: Context, components: KeyboardHost, button: KeyboardToolbarButton): ButtonState {
        val appComponent = AppComponentHolder.privateInstance
        val component = ThemesButtonComponent(appComponent, components)
        // DoubleCheck.lazy delays building the model until its first use and then reuses that one
        // instance.
        return ThemesButtonState(
            context = appComponent.getContext(),
            lifecycleOwner = components.getLifecycleOwner(),
            model = DoubleCheck.lazy(component.modelProvider),
            navigator = components.getNavigator(),
            sessionManager = appComponent.getSessionManager()
        )
    }
}
