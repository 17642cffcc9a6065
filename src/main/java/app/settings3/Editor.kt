package app.settings3

import items.Item

/**
 * kotlin-reflect's AnnotationAndConstantLoader under an invented name, as SettingsTask kind 0 reaches it: the
 * annotations of a property's delegate field (loadRingItems) or backing field (loadItems), in a proto container.
 */
interface Editor {
    fun loadRingItems(container: Any, property: Item): List<Any?>

    fun loadItems(container: Any, property: Item): List<Any?>
}
