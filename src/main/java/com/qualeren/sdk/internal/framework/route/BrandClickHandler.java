/*
 * Handles a tap on a brand: records it with the analytics tracker, passes a BrandClickEvent to
 * clickEvents, then navigates. If the brand has a search template containing %keywords% and some
 * of the caller's words match the brand's keywords, it opens the filled template. Otherwise it
 * opens the brand's own link, and does nothing when that link has no URL.
 */
package com.qualeren.sdk.internal.framework.route;

import androidx.lifecycle.k0_2;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import collections.CollectionSorts;

import text.StringUtilsKt;

import wi.q_2;

public final class BrandClickHandler {

  public final Navigator navigation;
  public final AnalyticsTracker analytics;
  public final k0_2 clickEvents;

  public BrandClickHandler(Navigator navigation, AnalyticsTracker analytics) {
    q_2.q(navigation, "navigation");
    q_2.q(analytics, "analytics");
    this.navigation = navigation;
    this.analytics = analytics;

    clickEvents = new k0_2(1);
  }

  public final void onBrandClick(Brand brand, int index, Collection keywords) {
    q_2.q(brand, "brand");

    analytics.recordClick("brand", brand.getId());
    AnalyticEvent.BrandClickEvent event = new AnalyticEvent.BrandClickEvent(brand, index);
    clickEvents.h(event);

    String searchUrl = brand.searchUrl;
    Collection<String> brandKeywords = brand.keywords;
    // Builds a search URL from the given words that match the brand's keywords, if the brand has a search template.
    String url;
    if (searchUrl != null && searchUrl.length() != 0 && StringUtilsKt.contains(searchUrl, "%keywords%", false)
        && keywords != null && !keywords.isEmpty()
        && brandKeywords != null && !brandKeywords.isEmpty()) {
      // LinkedHashSet keeps the caller's word order and drops repeated words; each word is tested
      // after normalizeKeyword, but its original spelling is what goes into the URL.
      Set matched = new LinkedHashSet<>();
      for (String word : (Collection<String>) keywords) {
        if (brandKeywords.contains(SdkUtilsKt.normalizeKeyword(word))) {
          matched.add(word);
        }
      }
      if (!matched.isEmpty()) {
        // Matches are joined with %2B, the encoded plus sign: the words red and shoes turn
        // search?q=%keywords% into search?q=red%2Bshoes.
        url = StringUtilsKt.replace(searchUrl, "%keywords%", CollectionSorts.joinToString(matched, "%2B", null, null, null, 62));
      } else {
        url = null;
      }
    } else {
      url = null;
    }
    if (url != null) {
      navigation.navigate(url, null, null);
    } else {
      String linkUrl = brand.getLink().getUrl();
      if (linkUrl != null) {
        navigation.navigate(linkUrl, null, null);
      }
    }
  }
}
