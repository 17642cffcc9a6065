/*
 * Coroutine body that reads the stored recent-searches string from the repository and turns it
 * into a list. It falls back to an empty list when nothing is stored, when the parser returns
 * null, or when parsing throws. invoke builds a fresh instance through create, which captures the
 * scope, and then runs invokeSuspend directly. The body never suspends and returns the list as its
 * result.
 */
package com.qualeren.sdk.search.internal.recents;

import collections.EmptyList;

import com.bumptech.glide.d_2;
import com.qualeren.sdk.internal.framework.data.StringPreference;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import functions.Callback2;

import java.util.List;

import json.JsonParser;

import kotlin.Result.Failure;
import core.TooltipUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RecentSearchesLoader extends SuspendLambda implements Callback2 {
    public Object scope;
    public final RecentsRepository repository;

    public RecentSearchesLoader(RecentsRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecentSearchesLoader recentSearchesLoader = new RecentSearchesLoader(this.repository, continuation);
        // The scope is set here rather than in the constructor, so each run gets its own instance
        // holding its own scope.
        recentSearchesLoader.scope = obj;
        return recentSearchesLoader;
    }

    @Override // functions.Callback2
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentSearchesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(TooltipUiState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.F0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RecentsRepository recentsRepository = this.repository;
        String read = ((StringPreference) recentsRepository.recentsStore.getValue()).read();
        if (read == null) {
            read = "";
        }
        // A null preference was turned into an empty string above, so both a missing value and a
        // blank value take this branch without calling the parser.
        if (read.length() == 0) {
            obj2 = EmptyList.INSTANCE;
        } else {
            // A stored value that fails to parse yields an empty list
            try {
                List list = (List) ((JsonParser) recentsRepository.recentsFormatter.getValue()).parse(read);
                // A parser that returns null for the stored text also yields an empty list rather
                // than null.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                obj2 = list;
            } catch (Throwable th) {
                obj2 = d_2.A(th);
            }
            if (obj2 instanceof Failure) {
                obj2 = EmptyList.INSTANCE;
            }
            obj2 = (List) obj2;
        }
        return obj2;
    }
}
