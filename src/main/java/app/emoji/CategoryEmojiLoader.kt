/*
 * Fetches every category, then awaits each category's emojis in turn and joins them into one flat
 * list.
 */
package app.emoji

import kotlinx.coroutines.rx2.await

internal suspend fun loadCategoryEmojis(repository: EmojiRepository): List<Any?> {
    val categories: List<Category2> = repository.getCategories().await()
    return categories.flatMap { category ->
        repository.getCategoryEmojis(category.id).await()
    }
}
