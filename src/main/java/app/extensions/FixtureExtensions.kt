// The live score screen's checks on a fixture: kickoff date, live, ended, today or later.
package app.extensions

import app.livescore.util.getEstimatedEndTime
import app.livescore.util.isInPlay
import app.livescore.util.isMatchOver
import app.livescore.util.parseKickoffDate
import com.qualeren.keyboard.livescore.api.model.Fixture
import java.util.Calendar
import java.util.Date

/** The kickoff date and time, or null when the feed's date does not parse. */
fun Fixture.date(): Date? = parseKickoffDate()

/** In play: a running timer, a break or extra time, or a finished status before the estimated end. */
fun Fixture.isLive(): Boolean = isInPlay

/** Past the estimated end time; a fixture without a kickoff date never ends. */
fun Fixture.isEnded(): Boolean = getEstimatedEndTime() != null && isMatchOver

/** Kicks off today or on a later day; false when the kickoff date does not parse. */
fun Fixture.isTodayOrLater(): Boolean {
    val kickoff = parseKickoffDate() ?: return false
    val startOfToday = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return !kickoff.before(startOfToday.time)
}
