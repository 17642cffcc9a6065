/*
 * Returns one of the three prebuilt button states held by VibeButtons, chosen by the vibeType
 * fixed at construction. The context, host and button config passed to create are not used. An
 * unknown type is accepted at construction and only fails when create throws
 * IllegalArgumentException. vibeTypes lists the accepted values.
 */
package com.jalbedor.sdk

import android.content.Context
import androidx.annotation.Keep
import cf.VibeButtons
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.jalbedor.buttons.ToolbarButtonAdapter
import app.core.model.ButtonState
import app.core.model.KeyboardHost

@Keep
class VibeButtonAdapter(private val vibeType: String, private val vibeButtons: VibeButtons) : ToolbarButtonAdapter {

    override fun create(context: Context, components: KeyboardHost, button: KeyboardToolbarButton): ButtonState {
        return when (vibeType) {
            VibeButtonAdapter.VIBE_TYPE_EMOJI -> vibeButtons.emoji.value
            VibeButtonAdapter.VIBE_TYPE_GIFS -> vibeButtons.gifs.value
            VibeButtonAdapter.VIBE_TYPE_STICKERS -> vibeButtons.stickers.value
            else -> throw IllegalArgumentException("Cannot create unknown vibe button: $vibeType")
        }
    }

    companion object {
        const val VIBE_TYPE_EMOJI = "emoji"
        const val VIBE_TYPE_GIFS = "gifs"
        const val VIBE_TYPE_STICKERS = "stickers"

        @JvmField
        val vibeTypes = listOf(VIBE_TYPE_EMOJI, VIBE_TYPE_GIFS, VIBE_TYPE_STICKERS)
    }


}
