/*
 * A marker type with no members: KeyPairHolder implements it and SecurityKeys stores one.
 */
package com.qualeren.sdk.internal.framework.security;

public interface MessageSigner {}
