/* Stand-in for the Nimbus SDK's MRAID host state (the SDK is not served by a registry): what an MRAID ad's page is told of its placement, sizes and state. */
package com.adsbynimbus.render.mraid;

import app.mraid.OrientationInfo;
import app.mraid.Position;
import app.mraid.Size;
import app.mraid.TextEditor;
import java.util.Map;

public final class Host {
    public OrientationInfo CurrentAppOrientation;
    public Position CurrentPosition;
    public boolean isViewable;
    public final String PlacementType;
    public final Size MaxSize;
    public final Size ScreenSize;
    public Object OrientationProperties;
    public Object ResizeProperties;
    public Position DefaultPosition;
    public String State;
    public TextEditor ExpandProperties;
    public final Map<String, Boolean> supports;
    public final String Version;

    public Host(OrientationInfo currentAppOrientation, Position currentPosition, boolean isViewable, String placementType,
            Size maxSize, Size screenSize, Object orientationProperties, Object resizeProperties,
            Position defaultPosition, String state, TextEditor expandProperties, Map<String, Boolean> supports, String version) {
        this.CurrentAppOrientation = currentAppOrientation;
        this.CurrentPosition = currentPosition;
        this.isViewable = isViewable;
        this.PlacementType = placementType;
        this.MaxSize = maxSize;
        this.ScreenSize = screenSize;
        this.OrientationProperties = orientationProperties;
        this.ResizeProperties = resizeProperties;
        this.DefaultPosition = defaultPosition;
        this.State = state;
        this.ExpandProperties = expandProperties;
        this.supports = supports;
        this.Version = version;
    }
}
