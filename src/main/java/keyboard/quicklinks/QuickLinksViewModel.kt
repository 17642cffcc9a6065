package keyboard.quicklinks

import app.quicklinks.QuickLinksPluginItem
import com.qualeren.sdk.QuickLink
import kotlinx.coroutines.flow.MutableStateFlow

/** The quick links above the keyboard: every link the SDK gave, and the items shown for the displayable ones. */
class QuickLinksViewModel {
    @JvmField var items: List<QuickLink> = emptyList()
    val itemsFlow = MutableStateFlow<List<QuickLinksPluginItem>>(emptyList())
}
