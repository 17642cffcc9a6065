/*
 * ContextProvider builds this with a bandit folder path under the app's files directory.
 */
package com.qualeren.sdk.ml.internal.bandit;

import wi.q_2;

public final class ContextBandit {
    public ContextBandit(String banditDirectory) {
        q_2.q(banditDirectory, "banditDirectory");
    }
}
