package app.request

/** A request that a fetch source's queries run. */
class FetchRequest
