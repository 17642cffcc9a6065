/*
 * Adapts one FlowCollector to four behaviours picked by the type code: store a sticker pack store,
 * run activity handlers, invalidate an options menu, or forward to a producer channel. Each branch
 * casts target and value without checks, so a target or value that does not match its code throws
 * ClassCastException.
 */
package app.keyboard.session

import androidx.activity.z_2
import app.settings.ActivityEventHandler
import app.support.WorkStarter
import channels.ProducerChannel
import com.calsara.keyboard.features.mainApp.MainAppActivity
import kotlinx.coroutines.flow.FlowCollector
import symbols.Symbols

internal class FlowEmitAdapter(
    private val target: Any,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val p = value as StickerPackStore

                (this.target as StickerPacksHolder)
                    .packs
                    .set(p)
            }
            1 -> {
                val prayerTimes = (value as List<ActivityEventHandler>)
                    .iterator()

                val handlerScope = this.target as WorkStarter

                // Handlers run in list order, and an empty list does nothing.
                while (prayerTimes.hasNext()) {
                    val handler = prayerTimes.next()

                    handler.handleActivity(
                        z_2(handlerScope, 2)
                    )
                }
            }
            2 -> {
                // The value is only cast and never read, so every emission triggers a menu
                // invalidation whether it is true or false.
                value as Boolean

                (this.target as MainAppActivity)
                    .invalidateOptionsMenu()
            }
            else -> {
                // Null values are sent as a placeholder object.
                val notificationContent =
                    value ?: Symbols.NULL

                (this.target as ProducerChannel)
                    .send(notificationContent)
            }
        }
    }

}
