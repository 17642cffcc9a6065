/*
 * Fetches vibes of the given type from the SDK and passes searchQuery through unchanged, including
 * null.
 */
package vibes

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

suspend fun VibeFetchCoroutine(
    type: Vibe.Type,
    searchQuery: String?
) = MochaSdk.Vibes().fetchVibesByQuery(type, searchQuery)
