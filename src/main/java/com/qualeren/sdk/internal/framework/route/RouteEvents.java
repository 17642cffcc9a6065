/*
 * Holds three k0_2 instances, one each for brand, product and quick-link events.
 */
package com.qualeren.sdk.internal.framework.route;

import androidx.lifecycle.k0_2;

public final class RouteEvents {
  public final k0_2 brandEvents = new k0_2(1);
  public final k0_2 productEvents = new k0_2(1);
  public final k0_2 quickLinkEvents = new k0_2(1);
}
