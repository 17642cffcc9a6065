/*
 * Pairs a QuickLink with its score so the score travels through the second sort in
 * FetchQuickLinksWithImpressions; toString gives the title, a slash and the score, for example
 * Shop/1.5.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import com.qualeren.sdk.QuickLink;

import wi.Intrinsics;

public final class QuickLinkWithImpression {
    public final double impressionValue;
    public final QuickLink quickLink;

    public QuickLinkWithImpression(QuickLink quickLink, double d10) {
        Intrinsics.checkNotNullParameter(quickLink, "quickLink");
        this.quickLink = quickLink;
        this.impressionValue = d10;
    }

    @Override
    public final String toString() {
        return this.quickLink.getTitle() + "/" + this.impressionValue;
    }
}
