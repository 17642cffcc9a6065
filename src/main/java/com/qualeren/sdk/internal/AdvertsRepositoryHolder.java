/*
 * Takes the AdvertsRepository from the global repository component once, at construction.
 */
package com.qualeren.sdk.internal;

import async.Dependencies;

import checks.Intrinsics;

import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository;

import components.RepositoryComponent;

import javax.inject.Provider;

public final class AdvertsRepositoryHolder {
    public AdvertsRepository advertsRepository;

    public AdvertsRepositoryHolder() {
        RepositoryComponent repository = Dependencies.repository;
        // Dependencies.repository must be set before any holder is built; otherwise construction
        // ends with a throw.
        if (repository == null) {
            Intrinsics.throwUninitialized("repository");
            throw null;
        }
        this.advertsRepository = (AdvertsRepository) ((Provider) repository.advertsProvider).get();
    }
}
