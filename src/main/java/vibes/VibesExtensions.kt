package vibes

import db.ContentPanelType
import db.VibesFrameworkComponent

/**
 * The keyboard's vibes (stickers and GIFs) as the new-content worker reaches them: [component] is the vibes
 * framework's component, which pb.Installer sets as ContentPanelType.component, and the worker syncs it before it
 * reads the packs.
 */
object VibesExtensions {
    val component: VibesFrameworkComponent
        get() = ContentPanelType.component

    val isInitialized: Boolean
        get() = ContentPanelType.component != null
}
