package app.fetch

import app.request.FetchRequest

/** Where a fetch runs: the queries it holds now. */
class FetchSource(var queries: FetchQueries)

/** Runs a fetch request. */
fun interface FetchQueries {
    suspend fun execute(request: FetchRequest): Any?
}
