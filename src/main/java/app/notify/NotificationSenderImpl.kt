/*
 * Builds and posts a single notification from a NotificationData value. On Android O and later it
 * first registers an app channel whose name and description are formatted with the keyboard name
 * string. It then wraps data.intent in an activity PendingIntent and picks a big-picture or
 * big-text style depending on whether an image is present. Finally it posts the notification under
 * data.id with a null tag.
 */
package app.notify

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.support.NotificationUtils
import notifications.NotificationData
import notifications.NotificationSender
import com.redraw.keyboard.theme.newkeyboard2018.R

class NotificationSenderImpl(@JvmField val context: Context) : NotificationSender {
    override fun showExpensive(data: NotificationData) {
        val sdk = Build.VERSION.SDK_INT
        // Notification channels only exist on Android O and later
        if (sdk >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.mocha_keyboard_name)
            val channelName = context.getString(R.string.mocha_notifications_channel_name, name)
            val channelDescription = context.getString(R.string.mocha_notifications_channel_description, name)
            NotificationUtils.prepare()
            // Calling createNotificationChannel again for a channel that already exists only
            // updates its name and description, so repeating this on every call does not add
            // channels.
            val channel = NotificationUtils.createAppChannel(channelName).apply {
                description = channelDescription
            }
            (ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager).createNotificationChannel(channel)
        }

        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added there;
        // older versions get no extra flag.
        val flags: Int = if (sdk >= 31) PendingIntent.FLAG_MUTABLE else 0
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call with a matching intent reuses
        // the existing PendingIntent and replaces its extras.
        val pendingIntent: PendingIntent? = PendingIntent.getActivity(context, 0, data.intent, PendingIntent.FLAG_UPDATE_CURRENT or flags)
        val notificationBuilder = NotificationCompat.Builder(context, "sample notifications").apply {
            setSmallIcon(R.drawable.mocha_push_notification_icon)
            setContentTitle(data.title)
            setContentText(data.text)
            val img = data.image
            // Without an image the text is shown expanded instead
            when {
                img == null -> setStyle(NotificationCompat.BigTextStyle().bigText(data.text))
                else -> setStyle(NotificationCompat.BigPictureStyle().bigPicture(img))
            }
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_DEFAULT
            // The notification is dismissed when the user taps it.
            setAutoCancel(true)
        }
        val notification: Notification = notificationBuilder.build()
        val id = data.id
        // With a null tag, posting again with the same id replaces the earlier notification
        // instead of adding a second one.
        NotificationManagerCompat.from(context).notify(null, id, notification)
    }
}
