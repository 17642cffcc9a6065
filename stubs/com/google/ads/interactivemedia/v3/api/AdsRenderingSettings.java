/* Stand-in for the IMA SDK's AdsRenderingSettings (not served to run here): holds preloading, MIME types, load timeout and the UI flag. */
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public final class AdsRenderingSettings {
    private boolean enablePreloading;
    private List<String> mimeTypes;
    private int loadVideoTimeout = -1;
    private boolean disableUi;

    public void setEnablePreloading(boolean enablePreloading) {
        this.enablePreloading = enablePreloading;
    }

    public void setMimeTypes(List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public void setLoadVideoTimeout(int loadVideoTimeout) {
        this.loadVideoTimeout = loadVideoTimeout;
    }

    public boolean getDisableUi() {
        return disableUi;
    }
}
