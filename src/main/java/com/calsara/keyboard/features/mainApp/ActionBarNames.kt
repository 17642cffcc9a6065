// AppCompat's ActionBar methods under the obfuscated names MainAppActivity calls; each hands on to
// the real method. Which method each name stood for is read from the two screen modes that use them
// (main tabs: no up arrow; sub-screen: up arrow and title).
package com.calsara.keyboard.features.mainApp

import androidx.appcompat.app.ActionBar

internal fun ActionBar.p(enabled: Boolean) = setDisplayHomeAsUpEnabled(enabled)

internal fun ActionBar.n(enabled: Boolean) = setHomeButtonEnabled(enabled)

internal fun ActionBar.o(enabled: Boolean) = setDisplayShowCustomEnabled(enabled)

internal fun ActionBar.q() = show()

internal fun ActionBar.r() = setDisplayShowTitleEnabled(true)
