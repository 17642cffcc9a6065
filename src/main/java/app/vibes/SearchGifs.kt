/*
 * Runs a GIF search through the SDK, passing the query as a String.
 */
package app.vibes

import com.qualeren.sdk.MochaSdk

suspend fun searchGifs(query: CharSequence) = MochaSdk.Gifs().searchGifs(query.toString())
