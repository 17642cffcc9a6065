/*
 * Stores the given NewsApiClient, first passing it to a not-null parameter check.
 */
package com.calsara.keyboard.features.mainApp.core.repository;

import wi.NullChecks;

public final class NewsRepository {
   public final NewsApiClient newsApiClient;

   public NewsRepository(NewsApiClient newsApiClient) {
      NullChecks.checkNotNullParameter(newsApiClient, "newsApiClient");
      this.newsApiClient = newsApiClient;
   }
}
