package com.qualeren.sdk.internal.commons;

import t1.f0_2;

/**
 * Supplies a value on demand; each call may yield a different instance.
 */
public interface ValueProvider {

    /**
     * Returns the value.
     *
     * @return the value
     */
    f0_2 provide();
}
