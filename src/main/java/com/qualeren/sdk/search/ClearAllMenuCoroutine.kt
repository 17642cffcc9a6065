/*
 * Shows the popup menu with its clear-all item visible only when the view model reports recent
 * searches. Being suspend, it must run in a coroutine, and the lookup finishes before the menu is
 * shown.
 */
package com.qualeren.sdk.search

import android.widget.PopupMenu
import com.redraw.keyboard.theme.newkeyboard2018.R

internal suspend fun showClearAllMenu(popupMenu: PopupMenu, searchWidget: MochaSearchWidget) {
    val clearAll = popupMenu.menu.findItem(R.id.action_clear_all)
    val hasRecentSearches = searchWidget.viewModel.hasRecentSearches()
    clearAll.isVisible = hasRecentSearches
    popupMenu.show()
}
