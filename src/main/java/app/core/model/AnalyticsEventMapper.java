/*
 * Turns each search-box and suggestion AnalyticEvent into an AnalyticsEvent and posts it to the
 * tracker. invoke tests the incoming object against one event class after another. It builds a
 * matching event with AnalyticsEventFactory from a fixed name and AnalyticsEventType, or from
 * values taken from the event such as its link URL, text and index, and posts it with a false
 * flag. Events of any other class post nothing, and every call returns Unit.
 */
package app.core.model;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.keyboard.AnalyticsTracker;
import com.qualeren.sdk.analytics.AnalyticEvent;
import events.AnalyticsEventFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps instances of [AnalyticEvent] to [AnalyticsEvent]s and posts them through the [Analytics]
 * tracker.
 */
public final class AnalyticsEventMapper extends Lambda implements Function1 {
  /**
   * Typed as Analytics but cast to AnalyticsTracker before each post, so a tracker of another
   * Analytics class fails with ClassCastException as soon as a known event arrives.
   */
  public final Analytics tracker;

  public AnalyticsEventMapper(Analytics tracker) {
    super(1);
    this.tracker = tracker;
  }

  @Override
  public final Object invoke(Object p1) {
    // A null argument matches no branch and posts nothing; an object that is not an AnalyticEvent
    // fails this cast with ClassCastException.
    AnalyticEvent event = (AnalyticEvent) p1;
    // The first matching branch wins, and each branch posts exactly one event. Brand and product
    // clicks both log a link event carrying the clicked item's URL and its index in the list.
    if (event instanceof AnalyticEvent.BrandClickEvent) {
      AnalyticsEvent analyticsEvent = AnalyticsEventFactory.createLinkEvent("brandSuggestion", AnalyticsEventType.BRAND_SUGGESTION,
          ((AnalyticEvent.BrandClickEvent) event).getBrand().getLink().getUrl(), ((AnalyticEvent.BrandClickEvent) event).getIndex());
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.ProductClickEvent) {
      AnalyticsEvent analyticsEvent = AnalyticsEventFactory.createLinkEvent("productSuggestion", AnalyticsEventType.PRODUCT_SUGGESTION,
          ((AnalyticEvent.ProductClickEvent) event).getProduct().getLink().getUrl(),
          ((AnalyticEvent.ProductClickEvent) event).getIndex());
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.ProductShareEvent) {
      // Product shares are logged under the search box type, not as a product event.
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createEvent$default(AnalyticsEvent.Companion, "productShare", AnalyticsEventType.SEARCH_BOX, null, null, 12);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.QuickLinkClickEvent) {
      AnalyticsEventFactory companion = AnalyticsEvent.Companion;
      // A quick link with no title is logged under the empty name rather than passing null on.
      String title = ((AnalyticEvent.QuickLinkClickEvent) event).getQuickLink().getTitle();
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createLinkEvent(title == null ? "" : title, AnalyticsEventType.QUICK_LINK,
              ((AnalyticEvent.QuickLinkClickEvent) event).getQuickLink().getLink().getUrl(),
              ((AnalyticEvent.QuickLinkClickEvent) event).getIndex());
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.SuggestionClickEvent) {
      AnalyticsEventFactory companion = AnalyticsEvent.Companion;
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createEvent$default(companion, ((AnalyticEvent.SuggestionClickEvent) event).getSuggestion(),
              AnalyticsEventType.SUGGESTION, null, ((AnalyticEvent.SuggestionClickEvent) event).getIndex(), 4);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.SuggestionBoxShownEvent) {
      AnalyticsEvent analyticsEvent = AnalyticsEventFactory.createImpressionEvent(AnalyticsEventType.SEARCH_BOX, null);
      // Impressions of the suggestion box record whether personalised search was on: true gives
      // screen_type personalised_search, false gives personalised_search_off.
      analyticsEvent.putAttribute("screen_type", ((AnalyticEvent.SuggestionBoxShownEvent) event).isPersonalisedSearchEnabled()
          ? "personalised_search"
          : "personalised_search_off");
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.QuickLinksShownEvent) {
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createImpressionEvent(AnalyticsEventType.QUICK_LINK, null);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.RecentSearchEvent.AllShown) {
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createImpressionEvent(AnalyticsEventType.RECENT_SEARCH, null);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.RecentSearchEvent.EntryClick) {
      AnalyticsEventFactory companion = AnalyticsEvent.Companion;
      // Clicks on a recent search log the entry text itself as the event name, while deleting one
      // logs only delete with the index, not the entry.
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createEvent$default(companion, ((AnalyticEvent.RecentSearchEvent.EntryClick) event).getEntry(),
              AnalyticsEventType.RECENT_SEARCH, null, ((AnalyticEvent.RecentSearchEvent.EntryClick) event).getIndex(), 4);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.RecentSearchEvent.EntryDelete) {
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createEvent$default(AnalyticsEvent.Companion, "delete", AnalyticsEventType.RECENT_SEARCH, null,
              ((AnalyticEvent.RecentSearchEvent.EntryDelete) event).getIndex(), 4);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.RecentSearchEvent.AllClearedClick) {
      // Clearing all recent searches carries neither entry nor index, only the clear_all name.
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createEvent$default(AnalyticsEvent.Companion, "clear_all", AnalyticsEventType.RECENT_SEARCH, null, null, 12);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.PersonalisedSearchChangedEvent) {
      AnalyticsEventFactory companion = AnalyticsEvent.Companion;
      // The new toggle setting goes into the value argument as ON or OFF; for example, disabling
      // personalised search posts personalised_search with value OFF.
      String value = ((AnalyticEvent.PersonalisedSearchChangedEvent) event).getEnabled() ? "ON" : "OFF";
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createEvent$default(companion, "personalised_search", AnalyticsEventType.SEARCH_BOX, value, null, 8);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.PersonalisedSearchShowInfoPressedEvent) {
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createEvent$default(AnalyticsEvent.Companion, "personalised_search_info_opened", AnalyticsEventType.SEARCH_BOX, null, null, 12);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    } else if (event instanceof AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent) {
      AnalyticsEvent analyticsEvent =
          AnalyticsEventFactory.createEvent$default(AnalyticsEvent.Companion, "personalised_search_info_closed", AnalyticsEventType.SEARCH_BOX, null, null, 12);
      ((AnalyticsTracker) tracker).postEvent(analyticsEvent, false);
    }
    // Returns Unit whether or not an event was posted.
    return Unit.INSTANCE;
  }
}
