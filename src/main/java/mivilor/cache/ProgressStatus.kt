package mivilor.cache

/** One cached social hub item, a row of the "items" table of MiviLorDatabase. */
data class ProgressStatus(
    val id: Long,
    val type: String?,
    val created: String?,
    val text: String?,
    val imageUrl: String?,
    val url: String?,
    val youtubeId: String?,
    val youtubeTitle: String?,
    val thumbnailUrls: List<String>?,
)
