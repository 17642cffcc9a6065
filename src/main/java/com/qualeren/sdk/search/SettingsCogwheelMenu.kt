package com.qualeren.sdk.search

import android.content.Context
import android.view.Gravity
import android.widget.PopupMenu
import com.redraw.keyboard.theme.newkeyboard2018.R
import kotlinx.coroutines.launch

/**
 * The cogwheel's popup menu (turn personalised search off, clear recent searches), anchored at the cogwheel;
 * "clear all" shows only when there are recent searches.
 */
internal fun showMenuForSettingsCogwheel(context: Context, widget: MochaSearchWidget) {
    val menu = PopupMenu(context, widget.binding.mochaSettingsCogwheel, Gravity.END, 0, R.style.Mocha_PopupMenu)
    menu.menuInflater.inflate(R.menu.personalised_search_settings, menu.menu)
    menu.setOnMenuItemClickListener(SearchMenuItemClickListener(widget))
    widget.scope.launch { showClearAllMenu(menu, widget) }
    widget.livePopupMenu = menu
}
