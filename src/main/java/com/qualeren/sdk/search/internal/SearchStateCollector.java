package com.qualeren.sdk.search.internal;

import app.ads2.LoadState;
import com.qualeren.sdk.internal.SdkUtilsKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Collects ad load states (kind 0) into the holder's admob failure flow,
 * and any other emission (other kinds) into a new random online trigger.
 */
public final class SearchStateCollector implements FlowCollector {

  public final int kind;
  public final SearchStateHolder owner;

  public SearchStateCollector(SearchStateHolder owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Always returns Unit; the emit calls on the flows take the same continuation.
   */
  @Override
  public final Object emit(Object result, Continuation cont) {
    Unit unit = Unit.INSTANCE;

    switch (kind) {
      case 0:
        LoadState state = (LoadState) result;
        ko.a_2 logger = ko.b_2.a;
        Objects.toString(state);
        ko.a_2.h(new Object[0]);
        // Only FAILED maps to true; every other load state clears the failure flag.
        switch (state) {
          case FAILED:
            owner.admobFailed.emit(Boolean.TRUE, cont);
            break;
          default:
            owner.admobFailed.emit(Boolean.FALSE, cont);
            break;
        }
        break;
      default:
        MutableStateFlow onlineTriggerFlow = owner.onlineTrigger;
        km.h_2 heightRegex = SdkUtilsKt.heightRegex;

        // The current time is split into low and high 32-bit halves to seed ak.f_2.
        long currentTimeMillis = System.currentTimeMillis();
        long randomValue = new ak.f_2((int) currentTimeMillis, (int) (currentTimeMillis >> 32)).d();

        // Emits a fresh value each time, so collectors see a change even when the rest of the
        // combined data is the same.
        onlineTriggerFlow.emit(new jj.p_2(randomValue), cont);
        break;
    }

    return unit;
  }
}
