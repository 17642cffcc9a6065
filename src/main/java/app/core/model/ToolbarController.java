/*
 * Contract for a toolbar feature tagged with an analytics category.
 */
package app.core.model;

import analytics.AnalyticsEventType;

public interface ToolbarController {

  AnalyticsEventType getCategory();

  void dismiss();

  void reset();

}
