/*
 * Sets up QA dump handling as soon as it is built. A StickerStatusReceiver bound to this object is
 * registered on the given context for three dump broadcast actions: quick links, brands and
 * suggestions. A log call is then made, and an empty insertion-ordered cache is assigned as the
 * last step.
 */
package com.qualeren.sdk.internal.repository.qa;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import f.StickerStatusReceiver;

import java.util.LinkedHashMap;

import logging.Logger;
import logging.LoggerHolder;

public final class QaDumpReceiver {
    public final LinkedHashMap cache;

    public QaDumpReceiver(Context context) {
        StickerStatusReceiver stickerStatusReceiver = new StickerStatusReceiver(this, 8);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.qualeren.sdk.intent.action.DUMP_QUICKLINKS");
        intentFilter.addAction("com.qualeren.sdk.intent.action.DUMP_BRANDS");
        intentFilter.addAction("com.qualeren.sdk.intent.action.DUMP_SUGGESTIONS");
        ContextCompat.registerReceiver(context, stickerStatusReceiver, intentFilter, 4);
        LoggerHolder.logger.getClass();
        Logger.log(new Object[0]);
        this.cache = new LinkedHashMap();
    }
}
