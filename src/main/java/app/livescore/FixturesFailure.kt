package app.livescore

import android.view.View
import com.redraw.keyboard.theme.newkeyboard2018.R

/** Shows the screen's error line when the fixtures could not be loaded. */
class FixturesFailure(private val holder: LiveScorePresenter, private val error: Throwable) {
    operator fun invoke() {
        val view = holder.view as? LiveScoreView ?: return
        with(view.binding) {
            errorText.text = view.context.getString(R.string.something_went_wrong)
            errorGroup.visibility = View.VISIBLE
        }
    }
}
