package app.vibes

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emoji.suggestions.SearchPanel
import binding.VibesBinding
import com.redraw.keyboard.theme.newkeyboard2018.R
import vibes.VibesPanel

// The vibes screen's no-connection layout (mocha_vibes_screen) as GifVibesPresenter.showNoInternet sets it up.

/** Whether the error layout is styled; kept on the error group, so a newly built screen is styled again. */
internal var SearchPanel.errorViewInitialized: Boolean
    get() = binding.errorGroup.getTag(R.id.errorGroup) == true
    set(value) = binding.errorGroup.setTag(R.id.errorGroup, value)

/** The line between the placeholder row and the message. */
internal val VibesBinding.errorSeparator: View
    get() = root.findViewById(R.id.errorSeparator)

/** The screen's loading indicator (hidden until shown). */
internal val VibesBinding.loadingView: ProgressBar
    get() = root.findViewById(R.id.loadingView)

internal fun ProgressBar.setLoading(loading: Boolean) {
    visibility = if (loading) View.VISIBLE else View.GONE
}

/** The placeholders stand in one row. */
internal val SearchPanel.errorLayoutManager: RecyclerView.LayoutManager
    get() = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

/** The placeholder adapter sizes its items from the list, so it is set once the list has its size. */
internal fun SearchPanel.onErrorListLaidOut(list: RecyclerView) {
    list.adapter = (this as VibesPanel).featuredLazy.value as RecyclerView.Adapter<*>
}
