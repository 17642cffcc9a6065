package keyboard.quicklinks

import analytics.Analytics
import app.quicklinks.QuickLinksPluginItem
import com.qualeren.sdk.QuickLink
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The quick links above the keyboard: every link the SDK gave, the items shown for the displayable
 * ones, and where a tap on one is reported.
 */
class QuickLinksViewModel(@JvmField val tracker: Analytics, @JvmField val stateHolder: Any) {
    @JvmField var items: List<QuickLink> = emptyList()
    val itemsFlow = MutableStateFlow<List<QuickLinksPluginItem>>(emptyList())
}
