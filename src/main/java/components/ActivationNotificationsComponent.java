/*
 * Takes the application context from the app component and builds a notification sender provider
 * from it. inject then fills an activation reminders scheduler through four setters, each from the
 * fields that the constructor set.
 */
package components;

import android.content.Context;

import app.notify.NotificationSenderImpl;
import app.settings.ContextComponent;

import com.qualeren.keyboard.notifications.activation.internal.ActivationNotificationsScheduler;

import injection.AppComponent;

import td.ActivationExtensions;

import ui.activation.ActivationHistory;

/** The activation reminders' component: one notification sender, and the reminder worker's dependencies. */
public final class ActivationNotificationsComponent {
    public final Context context;
    public final ij.a_2 notificationSenderProvider;

    /** The int is the decompiled constructor's marker; callers pass 0. */
    public ActivationNotificationsComponent(ContextComponent appComponent, int marker) {
        // The cast expects the passed ContextComponent to be an AppComponent; any other
        // implementation throws ClassCastException here.
        this.context = ((AppComponent) appComponent).appContext;
        // The lambda below captures this local rather than the field, so it holds the context
        // itself and not a reference to the component.
        Context context = this.context;
        this.notificationSenderProvider = ii.b_2.b(() -> new NotificationSenderImpl(context));
    }

    public void inject(ActivationNotificationsScheduler scheduler) {
        scheduler.setActivationExtensions(ActivationExtensions.INSTANCE);
        // The cast relies on the provider yielding the NotificationSenderImpl that the
        // constructor's lambda creates.
        scheduler.setNotificationSender((NotificationSenderImpl) notificationSenderProvider.get());
        scheduler.setContext(context);
        // A new ActivationHistory is made on each inject call, whereas the sender comes from the
        // provider.
        scheduler.setActivationHistory(new ActivationHistory(context));
    }
}
