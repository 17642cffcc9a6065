/*
 * Turns each incoming push message that has a notification part into a system notification that
 * opens a URL from the message data, or falls back to an activity class. onMessageReceived builds
 * the tap intent, wraps it in a one-shot immutable PendingIntent, builds the notification on a
 * channel id from string resources, and on Android O and later creates that channel before
 * posting. onNewToken only logs the new token.
 */
package com.calsara.keyboard.features.firebasePushNotifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.redraw.keyboard.theme.newkeyboard2018.R
import logging.Logger
import app.support.NotificationUtils as NotificationChannels
import app.support.ClassHolder as NotificationTarget

class CustomFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val RemoteOpenUrlKey = "open-url-in-browser"
    }

    override fun onNewToken(token: String) {
        Logger.d("New Token: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages have no notification part and are ignored here.
        message.notification?.let { notification ->
            val data = message.data

            // If building the view intent from the data entry throws, the activity intent from
            // NotificationTarget is used instead.
            val notificationIntent = runCatching {
                Intent(Intent.ACTION_VIEW, Uri.parse(data.getOrDefault(RemoteOpenUrlKey, null)))
            }.getOrElse {
                Intent(this, NotificationTarget.targetClass)
            }.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // Request code 0 and FLAG_ONE_SHOT mean the PendingIntent can be sent only once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = getString(R.string.firebase_push_notifications_default_channel_id)

            // Set a default sound for remote notifications
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            NotificationCompat.Builder(this, channelId).apply {
                // Set the small icon
                setSmallIcon(R.drawable.mocha_push_notification_icon)
                // Set the accent color
                color = getColor(R.color.mocha_firebase_push_notifications_icon_color)

                setContentTitle(notification.title)
                setContentText(notification.body)

                // Tapping the notification also removes it from the shade.
                setAutoCancel(true)

                setSound(defaultSoundUri)
            }.setContentIntent(pendingIntent).also { notificationBuilder ->
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Notification channels exist only from API 26, and the channel is created before
                // notify so the notification has a channel to post to.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // prepare() runs before createRemoteChannel on every message.
                    NotificationChannels.prepare()
                    NotificationChannels.createRemoteChannel(channelId).also { notificationChannel ->
                        notificationManager.createNotificationChannel(notificationChannel)
                    }
                }

                // The fixed id 0 means a new message replaces any earlier notification from this
                // service that is still shown.
                notificationManager.notify(0, notificationBuilder.build())
            }
        }
    }
}
