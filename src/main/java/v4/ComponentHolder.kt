// Holds the activation reminders' component, made on first use from the app component.
package v4

import components.ActivationNotificationsComponent
import db.ContentPanelType

object ComponentHolder {
    @JvmField
    var activationComponent: ActivationNotificationsComponent? = null

    val component: ActivationNotificationsComponent
        get() = activationComponent
            ?: ActivationNotificationsComponent(checkNotNull(ContentPanelType.privateInstance) { "privateInstance" }, 0)
                .also { activationComponent = it }
}
