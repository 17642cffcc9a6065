/*
 * Wraps a pack as a named item, capitalizing the pack name's first letter.
 */
package app.items

import com.qualeren.sdk.Pack
import java.util.Locale

class PackLabel(val pack: Pack) :
    NamedItem(pack.name.replaceFirstChar { it.uppercase(Locale.ROOT) })
