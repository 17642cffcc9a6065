package com.qualeren.sdk.ump.di;

import com.qualeren.sdk.ump.ConsentComponent;

/**
 * The consent (UMP) component the holder keeps as umpComponent: the consent interactor that the
 * adverts SDK and the keyboard presenter read (provider and consentProvider are one binding), and the
 * consent parameters that search reads.
 */
public final class UmpComponent<I> {
    public final ij.a_2<I> provider;
    public final ij.a_2<I> consentProvider;
    public final ij.a_2<ConsentComponent> consentComponentProvider;

    public UmpComponent(javax.inject.Provider<I> interactor, javax.inject.Provider<ConsentComponent> consentComponent) {
        this.provider = ii.b_2.b(interactor);
        this.consentProvider = provider;
        this.consentComponentProvider = ii.b_2.b(consentComponent);
    }
}
