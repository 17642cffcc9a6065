/*
 * Starts key pair creation as soon as an instance is built. The current default locale is emitted
 * once and delivered on the CPU scheduler to a KeyPairHandler of type 0, while errors go to one of
 * type 1. keyPair stays null until that handler has run, so readers must allow for null. The
 * subscription is kept so it can be disposed at finalization.
 */
package com.qualeren.sdk.internal.framework.security;

import app.emoji.suggestions.CallbackAdapter;

import com.qualeren.sdk.internal.SdkUtilsKt;

import java.security.KeyPair;

import schedulers.SchedulerHolder;

public final class KeyPairHolder implements MessageSigner {

	public KeyPair keyPair;

	public final io.reactivex.disposables.Disposable subscription;

	public KeyPairHolder() {
		io.reactivex.Observable observable = io.reactivex.Observable.just(SdkUtilsKt.defaultLocale())
			.subscribeOn(ki.c_2.a())
			.observeOn(SchedulerHolder.cpuThread);
		KeyPairHandler onSuccess = new KeyPairHandler(this, 0);
		CallbackAdapter successAdapter = new CallbackAdapter(27, onSuccess);
		KeyPairHandler onError = new KeyPairHandler(this, 1);
		subscription = observable.subscribe(successAdapter, new CallbackAdapter(28, onError));
	}

	/** Disposes the key pair subscription when this holder is collected. */
	@Override
	public final void finalize() {
		subscription.dispose();
	}
}
