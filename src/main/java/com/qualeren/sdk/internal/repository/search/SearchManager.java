/*
 * Keeps one results holder that both this manager and its SearchRunner publish to, and screens
 * each search before handing it on. The constructor needs the IME framework already set in
 * MochaIMEHolder, because it takes the keyboard context detector from it and subscribes to that
 * detector's secondaryCache stream. A search first runs the beforeSearch hook. It is then dropped
 * when neither an observer nor a callback could receive it, refused on the default channel outside
 * an active keyboard context, or otherwise passed to the runner's main coroutine scope.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.Search;
import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.SearchResults;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.ime.ContextDetector;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksConsumer;

/**
 * Publishes search results and issues new searches.
 */
public final class SearchManager {
  /**
   * Passed to searchRunner in the constructor, so results published here and by the runner reach
   * the same observers.
   */
  public final androidx.lifecycle.m0_2 results = new androidx.lifecycle.m0_2();

  /**
   * This is index 0 of SearchStateLambda, whose c() only returns its starting object, so calling
   * it in search does no other work.
   */
  public final SearchStateLambda beforeSearch = SearchStateLambda.LAMBDA_0;

  public ContextDetector imeContext;

  public final SearchRunner searchRunner;

  public SearchManager() {
    FrameworkComponent framework = ime.MochaIMEHolder.framework;
    if (framework == null) {
      wi.q_2.w0("framework");
      throw null;
    }
    this.imeContext = (ContextDetector) framework.imeContextProvider.get();
    this.searchRunner = new SearchRunner(this.results);
    li.a_2 disposables = new li.a_2(0);
    ContextDetector imeContext = this.imeContext;
    if (imeContext == null) {
      wi.q_2.w0("imeContext");
      throw null;
    }
    // Subscription and delivery both use schedulers from ki.c_2.a(). Each change on secondaryCache
    // goes to a v0.r_2 built with this manager and the value 28.
    ji.z_2 scheduler = ki.c_2.a();
    io.reactivex.Observable contextChanges =
        imeContext.secondaryCache.subscribeOn(scheduler).observeOn(ki.c_2.a());
    v0.r_2 onContextChanged = new v0.r_2(this, 28);
    disposables.a(contextChanges.subscribe(new QuickLinksConsumer(1, onContextChanged)));
  }

  /**
   * Publishes empty search results for the given channel.
   *
   * @param channel The search channel of the empty search. Must not be null.
   */
  public final void publishEmptyResults(SearchChannel channel) {
    wi.q_2.q(channel, "channel");
    androidx.lifecycle.m0_2 results = this.results;
    // The Search carries empty text with the caller's channel, so observers see a result tied to
    // that channel but to no query text.
    Search search = new Search("", channel);
    results.h(new SearchResults(search, kj.r_2.b, null, false, false, kj.t_2.b));
  }

  /**
   * Issues a new search
   *
   * @param search The search to execute. Must not be null.
   * @param callback An optional callback for the results of this search. May be null.
   */
  public final void search(Search search, vj.b_2 callback) {
    wi.q_2.q(search, "search");
    this.beforeSearch.c();
    SearchRunner runner = this.searchRunner;
    runner.getClass();
    androidx.lifecycle.m0_2 results = runner.results;
    // Without observers and without a callback nobody would receive the results
    if (!results.hasObservers() && callback == null) {
      ko.a_2 logger = ko.b_2.a;
      search.getText();
      Object[] args = new Object[0];
      logger.getClass();
      ko.a_2.a(args);
    } else {
      SearchChannel channel = search.getChannel();
      SearchChannel.Companion.getClass();
      // Only the default channel is checked against the keyboard context; any other channel goes
      // straight to the runner.
      if (wi.q_2.d(channel, SearchChannel.defaultChannel)) {
        ContextDetector imeContext = runner.imeContext;
        if (imeContext == null) {
          wi.q_2.w0("imeContext");
          throw null;
        }

        // A search is refused when the detector's current context is not in its activeContexts
        // set. The refusal is published as a result carrying a MochaSdkException, and the callback
        // is not invoked.
        if (!imeContext.activeContexts.contains(imeContext.currentContext)) {
          String message =
              a7.m1_2.z("Won't search due to disallowed keyboard context: text=", search.getText());
          ko.a_2 logger = ko.b_2.a;
          Object[] args = new Object[0];
          logger.getClass();
          ko.a_2.a(args);
          results.h(
              new SearchResults(
                  search, kj.r_2.b, new MochaSdkException(message), false, false, kj.t_2.b));
          return;
        }
      }

      mm.x_2 scope = runner.mainCoroutineScope;
      if (scope == null) {
        wi.q_2.w0("mainCoroutineScope");
        throw null;
      }
      // The search itself runs inside SearchObserverLambda, which receives the runner, the search
      // and the possibly null callback.
      dk.f0_2.F0(scope, null, new SearchObserverLambda(runner, search, callback, null), 3);
    }
  }
}
