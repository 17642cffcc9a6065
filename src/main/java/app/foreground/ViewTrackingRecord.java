/*
 * Captures a view for tracking together with its class name, its tracking config and the
 * configJson string, which is stored as the action name.
 */
package app.foreground;

import android.view.View;

import app.selnovo.ViewRef;

import tracking.ViewTrackingConfig;

public final class ViewTrackingRecord {

  public final ViewRef viewReference;
  public final String viewClassName;
  public final ViewTrackingConfig config;
  public final String actionName;

  public ViewTrackingRecord(View view, ViewTrackingConfig config, String configJson) {
    this.viewReference = new ViewRef(view);
    // getCanonicalName returns null for anonymous and local classes, so this field can be null.
    this.viewClassName = view.getClass().getCanonicalName();
    this.config = config;
    this.actionName = configJson;
  }
}
