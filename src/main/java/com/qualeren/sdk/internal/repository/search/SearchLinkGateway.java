/*
 * Keeps the same two collaborator types as SearchGateway, a DatabaseHolder and a ZsbLinkFactory,
 * in final fields, passing each argument with its name to wi.q_2.q first.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;

public final class SearchLinkGateway {
  public final DatabaseHolder proxy;

  public final ZsbLinkFactory linkFactory;

  public SearchLinkGateway(DatabaseHolder proxy, ZsbLinkFactory linkFactory) {
    wi.q_2.q(proxy, "proxy");
    wi.q_2.q(linkFactory, "linkFactory");
    this.proxy = proxy;
    this.linkFactory = linkFactory;
  }
}
