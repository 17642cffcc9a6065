/* Stand-in for the IMA SDK's ImaSdkSettings (not served to run here): holds the debug mode and player name and version. */
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkSettings {
    private boolean debugMode;
    private String playerType;
    private String playerVersion;

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }
}
