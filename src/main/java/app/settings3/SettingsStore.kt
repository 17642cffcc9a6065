package app.settings3

import declarations.DeclarationRef
import deserialized.DeserializationContext

/**
 * kotlin-reflect's MemberDeserializer under an invented name, as its field-annotations lambda (SettingsTask kind 0)
 * reaches it: the context it reads with, and the proto container of a declaration (null for one that has none).
 */
interface SettingsStore {
    val context: DeserializationContext

    fun read(owner: DeclarationRef): Any?
}
