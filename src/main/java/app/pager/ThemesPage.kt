package app.pager

import mainapp.MainAppToolbar

/** The Themes tab's pager screen as its controller sees it: the activity it shows its toolbar in. */
interface ThemesPage {
    var mainAppToolbar: MainAppToolbar
}
