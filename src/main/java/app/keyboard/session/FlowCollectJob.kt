/*
 * Collects the holder's themeProvider flow, storing each value into its packs.
 */
package app.keyboard.session

internal class FlowCollectJob(private val holder: StickerPacksHolder) {


    suspend fun run() {
        holder
            .themeProvider
            .collect(
                FlowEmitAdapter(holder, 0)
            )
    }
}
