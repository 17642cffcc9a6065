/*
 * Holds the single MessageSigner passed to the constructor and exposes it as keyProvider.
 */
package com.qualeren.sdk.internal.framework.security;

public final class SecurityKeys {
    public final MessageSigner keyProvider;

    public SecurityKeys(MessageSigner signer) {
        this.keyProvider = signer;
    }
}
