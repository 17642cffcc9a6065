package app.fetch

import app.request.FetchRequest

/** Runs [request] on the queries this source holds when the call is made. */
suspend fun FetchSource.fetchContinuation(request: FetchRequest): Any? {
    // The queries are read at call time, so a replaced source changes what runs.
    return queries.execute(request)
}
