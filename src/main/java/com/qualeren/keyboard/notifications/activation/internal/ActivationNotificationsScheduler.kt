/*
 * Background WorkManager job that reads the keyboard's enabled and selected status and, if setup
 * is unfinished, sends one reminder whose tap opens the activity class from activationExtensions.
 * The fields are injected first; then the text is chosen from that status, the input trigger and
 * activationHistory.
 */
package com.qualeren.keyboard.notifications.activation.internal

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.redraw.keyboard.theme.newkeyboard2018.R
import td.ActivationExtensions
import ui.activation.ActivationHistory
import javax.inject.Inject
import notifications.NotificationData
import notifications.NotificationSender
import v4.ComponentHolder

internal class ActivationNotificationsScheduler(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    @Inject
    lateinit var activationExtensions: ActivationExtensions

    @Inject
    lateinit var notificationSender: NotificationSender

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var activationHistory: ActivationHistory

    private val appName: String
        get() = context.getString(R.string.mocha_keyboard_name)

    override fun doWork(): Result {
        // Must run before any injected field is read, because doWork is the only place they are
        // filled and reading a lateinit field earlier throws.
        ComponentHolder.component.inject(this)
        val trigger = inputData.getString("trigger")
        val keyboardSetupEnabled = activationExtensions.keyboardStatus().isKeyboardEnabled()
        val keyboardSetupSelected = activationExtensions.keyboardStatus().isKeyboardSelected()

        // Not being enabled takes priority over not being selected, and a keyboard that is both
        // enabled and selected gets no notification.
        val notificationData = when {
            !keyboardSetupEnabled -> {
                // Only the exact value "trigger 5min" selects the 5-minute text; any other value,
                // or a missing key that gives null, falls to the 24-hour text.
                if (trigger == "trigger 5min") {
                    createNotFinishedKeyboardSetup5MinNotification(context.getString(R.string.mocha_activation_notifications_5min_title, appName))
                } else {
                    createNotFinishedKeyboardSetupNotification24H(context.getString(R.string.mocha_activation_notification_24h_title, appName))
                }
            }
            !keyboardSetupSelected -> {
                // When the keyboard is enabled but not selected, the switch reminder is sent only
                // while activation history is not marked complete.
                if (!activationHistory.isActivationCompleted()) {
                    createNotSwitchedKeyboardSetupNotification(context.getString(R.string.mocha_activation_notification_switch_title, appName))
                } else {
                    null
                }
            }
            else -> null
        }
        notificationData?.let { notificationSender.showExpensive(it) }
        // Success is returned even when nothing was sent, so WorkManager does not retry this run.
        return Result.success()
    }

    private fun createNotFinishedKeyboardSetup5MinNotification(title: String) = NotificationData(
        title = title,
        description = context.getString(R.string.mocha_activation_notification_5min_content, appName),
        targetIntent = Intent(context, activationExtensions.activityClass()),
        channelId = 1,
    )

    /**
     * Unlike the 5-minute text, this description takes no app name argument.
     */
    private fun createNotFinishedKeyboardSetupNotification24H(title: String) = NotificationData(
        title = title,
        description = context.getString(R.string.mocha_activation_notification_24h_content),
        targetIntent = Intent(context, activationExtensions.activityClass()),
        channelId = 1,
    )

    private fun createNotSwitchedKeyboardSetupNotification(title: String) = NotificationData(
        title =  title,
        description = context.getString(R.string.mocha_activation_notification_switch_content),
        targetIntent = Intent(context, activationExtensions.activityClass()),
        channelId = 1,
    )
}
