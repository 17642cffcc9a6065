package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * ## Overview
 * The quick links controller handles click events on quick links.
 */
@Keep
public fun interface QuickLinksController {
    /**
     * Handles a quick link click event.
     *
     * @param quickLink The [QuickLink] associated with the click event.
     * @returns [Boolean] indicating whether the QuickLink click event was handled.
     */
    public fun onQuickLinkClick(quickLink: QuickLink): Boolean
}
