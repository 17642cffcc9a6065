package com.qualeren.sdk.sync;

import logging.Logger;

public final class SyncLog {
    // The message itself is not passed on to the logger
    public static void logInfo(String s) {
        Logger.info(new Object[0]);
    }

    public static void logDebug(String s) {
        Logger.debug(new Object[0]);
    }

    public static void logError(Throwable error) {
        Logger.debug(new Object[0]);
    }
}
