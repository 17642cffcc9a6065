/*
 * Wires, at construction, the sources a search widget reads into one combined flow, and owns three
 * of those sources itself. SearchStateCollector writes two of them from outside: admobFailed
 * follows ad load states, and onlineTrigger gets a new wrapped random long on each non-ad
 * emission. Everything is built eagerly in the constructor, so the view model and recents storage
 * must be ready before it runs.
 */
package com.qualeren.sdk.search.internal;

import app.ads2.NativeAdLoader;
import com.qualeren.sdk.search.internal.recents.RecentsRepository;
import com.qualeren.sdk.search.internal.state.SearchResultsMapper;
import com.qualeren.sdk.search.internal.state.SearchWidgetState;
import com.qualeren.sdk.search.internal.vm.OnSubmitPressedCollector;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;
import network.connectivity.ConnectivityListener;
import dk.f0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import mm.g0_2;
import mm.k1_2;
import mm.q1_2;
import mm.y_2;
import search.ArrayCombiner;

/**
 * Holds the search view model, the ad and network sources, and the flow
 * combined from the view model's flows and the ad and online state.
 */
public final class SearchStateHolder {
  public final SearchViewModel viewModel;
  public final SearchResultsMapper stateMapper;
  public final NativeAdLoader admobAdDataSource;
  public final ConnectivityListener networkObserver;

  /**
   * Set true by SearchStateCollector only for a FAILED load state; any other state writes false.
   */
  public final MutableStateFlow admobFailed = f0_2.H(Boolean.FALSE);
  public final MutableStateFlow nimbusFailed = f0_2.H(Boolean.FALSE);
  public final MutableStateFlow onlineTrigger = f0_2.H(new jj.p_2(0L));

  public final Flow uiState;

  public final rm.d_2 scope;
  public final MutableStateFlow<SearchWidgetState> searchState;

  public SearchStateHolder(
    SearchViewModel viewModel,
    SearchResultsMapper stateMapper,
    NativeAdLoader admobAdDataSource,
    ConnectivityListener networkObserver
  ) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(stateMapper, "stateMapper");
    Intrinsics.checkNotNullParameter(admobAdDataSource, "admobAdDataSource");
    Intrinsics.checkNotNullParameter(networkObserver, "networkObserver");

    this.viewModel = viewModel;
    this.stateMapper = stateMapper;
    this.admobAdDataSource = admobAdDataSource;
    this.networkObserver = networkObserver;

    // The storage must be a RecentsRepository; any other type throws ClassCastException while the
    // holder is built.
    Flow recentSearches = f0_2.j0(
            ((RecentsRepository) viewModel.recentSearchStorage).recentsEvents);

    // These seven go to ArrayCombiner by array position. Recent searches enter only through
    // OnSubmitPressedCollector paired with the recents flow, not directly.
    Flow[] flows = {
            viewModel.quickLinks,
            viewModel.searchSuggestions,
            new pm.q_2(new OnSubmitPressedCollector(viewModel), recentSearches),
            admobFailed,
            nimbusFailed,
            viewModel.personalisedSearch,
            onlineTrigger
    };

    uiState = f0_2.j0(new ArrayCombiner(flows, 1));

    um.d_2 schedulerDispatcher = g0_2.a;
    k1_2 dispatcher = rm.n_2.a;
    q1_2 job = s.a_2.d();
    scope = y_2.b(f0_2.P0(dispatcher, job));

    // Starts as a default SearchWidgetState; this constructor does not link it to uiState.
    searchState = f0_2.H(new SearchWidgetState());
  }
}
