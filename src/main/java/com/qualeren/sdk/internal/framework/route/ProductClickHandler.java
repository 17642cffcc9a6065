/*
 * Handles a tap on a product: records it with the analytics tracker, passes a ProductClickEvent to
 * clickEvents and, while enabled is true, opens the product's link URL through Navigator with no
 * package or fallback.
 */
package com.qualeren.sdk.internal.framework.route;

import androidx.lifecycle.k0_2;

import com.qualeren.sdk.Product;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;

import wi.q_2;

public final class ProductClickHandler {
  public final Navigator navigation;
  public final AnalyticsTracker analytics;
  public final k0_2 clickEvents;
  public final k0_2 productEvents;
  /**
   * Starts true; when false, clicks are still recorded and passed to clickEvents, but no
   * navigation happens.
   */
  public boolean enabled;

  public ProductClickHandler(Navigator navigation, AnalyticsTracker analytics) {
    q_2.q(navigation, "navigation");
    q_2.q(analytics, "analytics");
    this.navigation = navigation;
    this.analytics = analytics;

    this.clickEvents = new k0_2(1);
    this.productEvents = new k0_2(1);

    enabled = true;
  }

  public final void onProductClick(Product product, int index) {
    q_2.q(product, "product");

    analytics.recordClick("product", product.getId());
    AnalyticEvent.ProductClickEvent event = new AnalyticEvent.ProductClickEvent(product, index);
    clickEvents.h(event);

    if (enabled) {
      String url = product.getLink().getUrl();
      if (url != null) {
        navigation.navigate(url, null, null);
      }
    }
  }
}
