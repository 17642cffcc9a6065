package app.livescore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.core.model.ButtonListenerRegistry
import app.core.model.ImeEditorConnection
import app.core.model.LifecycleListener
import app.core.model.ViewsHandler
import app.dispatch2.FunctionAdapter
import app.livescore.ui.CardStyler
import app.livescore.ui.MatchAdapter
import app.livescore.ui.ThemeStyles
import app.livescore2.FixturesFragmentBinding
import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.keyboard.livescore.api.model.Team
import com.redraw.keyboard.theme.newkeyboard2018.R
import livescore.LiveScoreViewContract
import sports.LiveScoreStyles

/**
 * The live score screen (layout livescore) as its presenter drives it: the fixtures list with its
 * adapter, the empty and error lines, shown full screen through the views handler.
 */
class LiveScoreView(
    val context: Context,
    val viewsHandler: ViewsHandler,
    val lifecycleOwner: ButtonListenerRegistry,
    val styles: ThemeStyles,
    val liveScoreStyles: LiveScoreStyles,
    val cardStyler: CardStyler,
) : LiveScoreViewContract {
    lateinit var presenter: LiveScorePresenter

    val binding: FixturesFragmentBinding =
        androidx.databinding.k_2.g(LayoutInflater.from(context), R.layout.livescore, null, false, null) as FixturesFragmentBinding

    /** The fixtures list's adapter, made when the screen first shows it. */
    val resultsObserver: Lazy<MatchAdapter> = lazy { MatchAdapter(FunctionAdapter(this, 23), styles, cardStyler) }

    /** Binds the cards again when the keyboard comes back, so they take the current theme's colours. */
    val lifecycleListener: LifecycleListener = object : LifecycleListener {
        override fun onInit() {
            if (resultsObserver.isInitialized()) resultsObserver.value.refresh()
        }

        override fun onDestroy() {}
        override fun onFinish() {}
        override fun onPause() {}
        override fun onReset() {}
        override fun onResume() {}
        override fun onStart() {}
        override fun onStop() {}
    }

    /** Shares the fixture as text in the field: the teams and, once the match has them, their scores. */
    override fun shareFixture(fixture: Any?) {
        val match = fixture as Fixture
        (presenter.editor as ImeEditorConnection).commitText("${teamText(match.homeTeam)} - ${teamText(match.awayTeam)}")
    }

    private fun teamText(team: Team?): String =
        listOfNotNull(team?.name, team?.score?.toString()).joinToString(" ")

    /** Shows the error line with the no-connection message. */
    fun showNoConnection() {
        binding.errorText.text = context.getString(R.string.no_connection)
        binding.errorGroup.visibility = View.VISIBLE
    }
}
