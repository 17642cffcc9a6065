package com.calsara.keyboard.features.mainApp.core.repository;

import java.util.List;

import core.NewsResult;

import collections.CollectionSorts;

import app.home.data.NewsItemModel;

import wi.NullChecks;

import wj.FunctionBase;

import vj.Callback1;

/**
 * Maps the news list to a result holding a model of its first item, or none
 * when the list is empty.
 */
public final class FirstNewsItemMapper extends FunctionBase implements Callback1 {
   public final NewsRepository repository;

   /**
    * Always returns a new NewsResult, holding either a model of the first item's created, text,
    * image and url values or null.
    */
   @Override
   public final Object invoke(Object items) {
      NullChecks.checkNotNullParameter(items, "items");
      // An empty list gives null here, so the result wraps no model rather than failing.
      NewsApiClient.Item newsItem = (NewsApiClient.Item)CollectionSorts.firstOrNull((List)items);
      return new NewsResult(newsItem != null
            ? new NewsItemModel(newsItem.getCreated(), newsItem.getText(), newsItem.getImageUrl(), newsItem.getUrl())
            : null);
   }

   public FirstNewsItemMapper(NewsRepository repository) {
      // Passes 1 as the arity, since the function takes the single items argument.
      super(1);
      this.repository = repository;
   }
}
