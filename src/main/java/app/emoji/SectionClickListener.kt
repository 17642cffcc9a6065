/*
 * Forwards a section click to the adapter's click listener, casting the view's tag to the bindable
 * item type for section type 0 and to the named item type otherwise.
 */
package app.emoji

import android.view.View
import app.items.NamedItem as TopicVibesSectionView
import app.items.BindableItem as VibesSectionView

internal class SectionClickListener(
    private val adapter: VibesSectionAdapter,
    private val sectionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (sectionType) {
            0 -> adapter.clickListener.invoke(view.tag as VibesSectionView)
            else -> adapter.clickListener.invoke(view.tag as TopicVibesSectionView)
        }
    }
}
