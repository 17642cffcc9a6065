package mivilor.cache

/** The third dependency the social hub cache is built with; the cache reads none of its members. */
class DownloadStatus
