/*
 * Pairs the client config holder with the Navigator and creates an events object with k0_2(1), the
 * same construction the click handlers use for clickEvents.
 */
package com.qualeren.sdk.internal.framework.route;

import androidx.lifecycle.k0_2;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

import wi.q_2;

public final class RouteConfigEventHolder {

  public final ClientConfigHolder clientConfigLoader;
  public final Navigator navigation;
  public final k0_2 events;

  public RouteConfigEventHolder(ClientConfigHolder clientConfigLoader, Navigator navigation) {
    q_2.q(clientConfigLoader, "clientConfigLoader");
    q_2.q(navigation, "navigation");
    this.clientConfigLoader = clientConfigLoader;
    this.navigation = navigation;

    this.events = new k0_2(1);
  }
}
