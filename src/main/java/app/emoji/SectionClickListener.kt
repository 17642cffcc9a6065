/*
 * Passes a clicked view's tag to the adapter's click listener, cast according to the section type
 * given at construction.
 */
package app.emoji

import android.view.View
import com.qualeren.keyboard.framework.vibes.internal.sectionView.TopicVibesSectionView
import com.qualeren.keyboard.framework.vibes.internal.sectionView.VibesSectionView

internal class SectionClickListener(
    private val adapter: VibesSectionAdapter,
    private val sectionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 expects a VibesSectionView tag and any other type a TopicVibesSectionView, so a
        // mismatched tag throws ClassCastException.
        when (sectionType) {
            0 -> adapter.clickListener.invoke(view.tag as VibesSectionView)
            else -> adapter.clickListener.invoke(view.tag as TopicVibesSectionView)
        }
    }
}
