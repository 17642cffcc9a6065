// A notification to post: its title, text, optional picture, the intent it opens and its id.
package notifications

import android.content.Intent
import android.graphics.Bitmap

class NotificationData(
    val title: String,
    val text: String? = null,
    val image: Bitmap? = null,
    val intent: Intent,
    val id: Int,
) {
    /** The activation reminders' form: the description is the text and the channel id the id. */
    constructor(title: String, description: String, targetIntent: Intent, channelId: Int) :
        this(title = title, text = description, intent = targetIntent, id = channelId)
}
