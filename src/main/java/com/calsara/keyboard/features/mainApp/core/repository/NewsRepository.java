/*
 * Fetches news through the client and reduces the response to a single NewsResult, produced by
 * FirstNewsItemMapper from the response's item list.
 */
package com.calsara.keyboard.features.mainApp.core.repository;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.ConsumerFunctionAdapter;

import core.NewsResult;

import io.reactivex.Single;

import wi.NullChecks;

public final class NewsRepository {
   public final NewsApiClient newsApiClient;

   public NewsRepository(NewsApiClient newsApiClient) {
      NullChecks.checkNotNullParameter(newsApiClient, "newsApiClient");
      this.newsApiClient = newsApiClient;
   }

   /** The latest news item, as FirstNewsItemMapper wraps it (none when the feed is empty). */
   public final Single<NewsResult> fetchNews() {
      // The call passes 1 to the client, then maps the response to its items, then passes those
      // items through the adapter-wrapped FirstNewsItemMapper. Both map steps act on the value
      // that the client's Single emits.
      return newsApiClient.fetchNews(1).map(GetNewsResponse::getItems).map(new ConsumerFunctionAdapter(1, new FirstNewsItemMapper(this)));
   }
}
