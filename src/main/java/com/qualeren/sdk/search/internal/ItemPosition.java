/*
 * Immutable pairing of a CustomRecyclerView with an item position in it; with no equals override,
 * equality is by identity.
 */
package com.qualeren.sdk.search.internal;

import com.qualeren.sdk.internal.repository.qa.QaRepositoryApi;

public final class ItemPosition implements QaRepositoryApi {

  public final CustomRecyclerView view;

  public final int position;

  public ItemPosition(CustomRecyclerView view, int position) {
    this.view = view;
    this.position = position;
  }
}
