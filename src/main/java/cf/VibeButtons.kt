package cf

import app.core.model.ButtonState

/** The toolbar buttons of the vibes panels (emoji, GIFs, stickers), made when first shown. */
class VibeButtons(
    val emoji: Lazy<ButtonState>,
    val gifs: Lazy<ButtonState>,
    val stickers: Lazy<ButtonState>,
)
