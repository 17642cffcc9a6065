/*
 * Records on the panel whether the SDK returns any GIF categories, then refreshes it.
 */
package app.vibes

import com.qualeren.sdk.MochaSdk

suspend fun checkGifCategories(presenter: GifsVibesPanel) {
    val hasCategories = MochaSdk.Gifs().getCategories().isNotEmpty()
    presenter.hasCategories = hasCategories
    presenter.refresh()
}
