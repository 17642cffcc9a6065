package cf

import app.core.model.ButtonState
import app.keyboard2.KeyboardDependencies

/** The toolbar buttons of the vibes panels (emoji, GIFs, stickers), made when first shown. */
class VibeButtons(
    val emoji: Lazy<ButtonState>,
    val gifs: Lazy<ButtonState>,
    val stickers: Lazy<ButtonState>,
) {
    /** The buttons of the keyboard's vibes graph: its emoji section, GIFs panel and stickers button. */
    constructor(vibes: KeyboardDependencies) : this(
        lazy { vibes.analyticsRegistry.get() as ButtonState },
        lazy { vibes.listenerRegistry.get() as ButtonState },
        lazy { vibes.eventRegistry.get() as ButtonState },
    )
}
