/*
 * Handles a tap on a quick link: records it with the analytics tracker, passes a
 * QuickLinkClickEvent to clickEvents, then lets an optional QuickLinksController take the click.
 * If no controller is set or it returns false, the link URL goes to Navigator with the quick
 * link's package name and fallback URL, so the app launch and fallback steps apply.
 */
package com.qualeren.sdk.internal.framework.route;

import androidx.lifecycle.k0_2;

import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.QuickLinksController;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;

import wi.q_2;

public final class QuickLinkClickHandler {

  public final Navigator navigation;

  /**
   * Optional and can be set after construction; when its onQuickLinkClick returns true, this
   * handler skips navigation.
   */
  public QuickLinksController quickLinksController;

  public final AnalyticsTracker analytics;
  public final k0_2 clickEvents;

  public QuickLinkClickHandler(Navigator navigation, AnalyticsTracker analytics) {
    q_2.q(navigation, "navigation");
    q_2.q(analytics, "analytics");
    this.navigation = navigation;
    this.analytics = analytics;

    this.clickEvents = new k0_2(1);
  }

  public final void onQuickLinkClick(QuickLink quickLink, int index) {
    boolean handledByController = false;
    q_2.q(quickLink, "quickLink");

    String uid = quickLink.uid;
    analytics.recordClick("brand", uid);
    AnalyticEvent.QuickLinkClickEvent event = new AnalyticEvent.QuickLinkClickEvent(quickLink, index);
    clickEvents.h(event);

    if (quickLinksController != null)
      handledByController = quickLinksController.onQuickLinkClick(quickLink);

    if (!handledByController) {
      String url = quickLink.getLink().getUrl();
      if (url != null) {
        String packageName = quickLink.getPackageName();
        String fallback = quickLink.getFallbackUrl();
        navigation.navigate(url, packageName, fallback);
      }
    }
  }

}
