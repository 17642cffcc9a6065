/*
 * Holds a DatabaseHolder and a jh.g0_2 instance in final fields, passing each argument with its
 * name to wi.q_2.q before storing it.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

public final class SearchDependencies {
  public final DatabaseHolder proxy;

  public final jh.g0_2 moshi;

  public SearchDependencies(DatabaseHolder proxy, jh.g0_2 moshi) {
    wi.q_2.q(proxy, "proxy");
    wi.q_2.q(moshi, "moshi");
    this.proxy = proxy;
    this.moshi = moshi;
  }
}
