/* Stand-in for the IMA SDK's CompanionAdSlot (not served to run here): a companion's size and container. */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

public final class CompanionAdSlot {
    private int width;
    private int height;
    private ViewGroup container;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
