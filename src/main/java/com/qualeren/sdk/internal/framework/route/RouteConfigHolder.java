/*
 * Pairs the client config holder with the Navigator; both are required at construction and, being
 * final fields, are never replaced.
 */
package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

import wi.q_2;

public final class RouteConfigHolder {

  public final ClientConfigHolder clientConfigLoader;
  public final Navigator navigation;

  public RouteConfigHolder(ClientConfigHolder clientConfigLoader, Navigator navigation) {
    q_2.q(clientConfigLoader, "clientConfigLoader");
    q_2.q(navigation, "navigation");
    this.clientConfigLoader = clientConfigLoader;
    this.navigation = navigation;
  }
}
