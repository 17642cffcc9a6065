package sync

/** OkHttp's HTTP/2 frame reader under an invented name, as SettingsTask kind 1 reaches it: the connection it reads for. */
class SettingsHolder(@JvmField val repository: SettingsConnection)
