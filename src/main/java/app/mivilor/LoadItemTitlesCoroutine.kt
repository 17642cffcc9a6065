/*
 * Loads content on the coroutine context taken from the dependencies' lazy client and reduces it
 * to a set of titles, so duplicate titles collapse into one entry; any exception while loading or
 * mapping yields an empty set.
 */
package app.mivilor

import com.qualeren.keyboard.miviLor.internal.MiviLorContentLoader
import kotlinx.coroutines.withContext

public class LoadItemTitlesCoroutine(
    private val controller: MiviLorScreen,
) {
    public suspend operator fun invoke(): Set<String> {
        val dependencies = controller.dependencies

        return try {
            val items = withContext(dependencies.lazyClient.value as kotlin.coroutines.CoroutineContext) {
                MiviLorContentLoader(dependencies).invoke()
            }

            try {
                items.map { it.title }.toSet()
            } catch (e: Exception) {
                emptySet()
            }
        } catch (e: Exception) {
            emptySet()
        }
    }
}
