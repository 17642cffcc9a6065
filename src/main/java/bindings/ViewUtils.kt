// The live score share card's binding adapters: each binds one view from a fixture.
package bindings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.livescore.util.isInPlay
import com.qualeren.keyboard.livescore.api.model.Fixture
import com.redraw.keyboard.theme.newkeyboard2018.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The kickoff instant: the feed's date and time are UTC; null when they do not parse. */
fun Fixture.kickoffInstant(): Date? {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    return runCatching { format.parse("$date ${if (time == "TBA") "00:00" else time}") }.getOrNull()
}

/** The match minute while it runs, else its status (HT, FT, Postp., ...). */
fun bindStatusText(view: TextView, fixture: Fixture?) {
    val timer = fixture?.timer
    view.text = if (fixture != null && fixture.isInPlay && timer != null && timer.any { it.isDigit() }) "$timer'" else fixture?.status.orEmpty()
}

/** A team's badge: a placeholder shape, shown when the team is known. */
fun bindTeamBadge(view: ImageView, teamId: Int?) {
    view.visibility = if (teamId == null) View.INVISIBLE else View.VISIBLE
    if (teamId != null) view.setImageResource(R.drawable.mocha_livescore_team_badge)
}

/** "home - away" once the match has a score. */
fun bindScoreText(view: TextView, fixture: Fixture?) {
    val home = fixture?.homeTeam?.score
    val away = fixture?.awayTeam?.score
    view.text = if (home != null && away != null) "$home - $away" else ""
}

/** The kickoff time, in this device's time zone; "TBA" when not set yet. */
fun kickoffText(fixture: Fixture?): String {
    val kickoff = fixture?.kickoffInstant()
    return when {
        fixture?.time == "TBA" -> "TBA"
        kickoff == null -> ""
        else -> DateFormat.getTimeInstance(DateFormat.SHORT).format(kickoff)
    }
}

fun bindKickoffText(view: TextView, fixture: Fixture?) {
    view.text = kickoffText(fixture)
}

/** The minute of a match in play; empty and hidden otherwise. */
fun bindLiveScoreText(view: TextView, fixture: Fixture?) {
    val live = fixture != null && fixture.isInPlay
    view.visibility = if (live) View.VISIBLE else View.GONE
    view.text = if (live) fixture?.timer?.let { "$it'" } ?: fixture?.status.orEmpty() else ""
}

fun bindHomeNameText(view: TextView, fixture: Fixture?) {
    view.text = fixture?.homeTeam?.name.orEmpty()
}

/** The score row shows once the match has a score. */
fun bindScoreLayout(view: LinearLayout, fixture: Fixture?) {
    view.visibility = if (fixture?.homeTeam?.score != null && fixture.awayTeam?.score != null) View.VISIBLE else View.GONE
}

/** The kickoff date, in this device's time zone. */
fun bindTimeText(view: TextView, fixture: Fixture?) {
    view.text = fixture?.kickoffInstant()?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()
}

/** "venue, city", or whichever of them is known. */
fun bindVenueText(view: TextView, fixture: Fixture?) {
    view.text = listOfNotNull(fixture?.venue, fixture?.venueCity).joinToString(", ")
}
