// Opens a main app screen in the activity's fragment container.
@file:JvmName("FragmentNavigation")

package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ime.MochaIMEHolder

/** Shows the fragment in place of the current screen; by default back returns to that screen. */
fun FragmentManager.replaceFragment(fragment: Fragment, addToBackStack: Boolean = true): Unit =
    MochaIMEHolder.replaceFragment(this, fragment, addToBackStack, 0)
