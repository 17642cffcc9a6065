package callbacks

import com.qualeren.sdk.MochaSdkSearch
import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchCallback

/**
 * Searches the terms matched in a conversation with the options of [search], reporting to [callback].
 */
internal class MatchCallbackInvoker(
    private val search: Search,
    private val searchSdk: MochaSdkSearch,
    private val callback: SearchCallback?,
) : (String) -> Unit {
    override fun invoke(terms: String) {
        searchSdk.search(search.clone().text(terms), callback)
    }
}
