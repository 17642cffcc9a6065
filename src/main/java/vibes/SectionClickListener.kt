/*
 * Passes the BindableItem stored in the clicked view's tag to the adapter's onSectionClick. If the
 * tag holds anything else, the cast throws ClassCastException.
 */
package vibes

import android.view.View
import app.items.BindableItem as VibesSectionView

class SectionClickListener(
    private val owner: SectionsAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) = when (kind) {
        0 -> owner.onSectionClick(v.getTag() as VibesSectionView)
        else -> owner.onSectionClick(v.getTag() as VibesSectionView)
    }
}
