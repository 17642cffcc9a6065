package app.livescore

/** Shows the loaded fixtures under the tab last chosen, the upcoming matches at first. */
class FixturesLoaded(private val holder: LiveScorePresenter) {
    operator fun invoke() {
        (holder.view as? LiveScoreView)?.binding?.errorGroup?.visibility = android.view.View.GONE
        holder.setTab(holder.tab ?: MatchFilter.UPCOMING)
    }
}
