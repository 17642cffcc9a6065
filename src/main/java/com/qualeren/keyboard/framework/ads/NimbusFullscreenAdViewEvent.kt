package com.qualeren.keyboard.framework.ads

/** What the fullscreen advert's view asks of its activity; app.ui.CloseRequest asks it to close. */
interface NimbusFullscreenAdViewEvent
