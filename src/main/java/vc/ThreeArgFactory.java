/*
 * Builds one of three sync objects on each get by pulling all three providers and casting their
 * values to the chosen constructor's parameter types. The kind fixed at construction decides which
 * constructor runs, and every call makes a new instance, since nothing is cached.
 */
package vc;

import android.content.Context;

import androidx.lifecycle.m0_2;

import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.workers.WorkLauncher;
import com.qualeren.sdk.sync.SyncLog;
import com.qualeren.sdk.sync.SyncMonitor;
import com.qualeren.sdk.sync.SyncScheduler;
import com.qualeren.sdk.sync.SyncSettings;
import com.qualeren.sdk.sync.SyncStatusRepository;

import javax.inject.Provider;

/**
 * The sync graph's factory of objects built from three providers; kind picks which: 16 the SyncMonitor, 17 the
 * SyncStatusRepository, 18 the SyncScheduler. The providers must supply the constructor's arguments in order.
 */
@SuppressWarnings("rawtypes")
public final class ThreeArgFactory implements ij.a_2 {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public ThreeArgFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any kind other than 16 or 17, 18 included, builds a SyncScheduler.
        switch (kind) {
            case 16:
                // A provider whose value has the wrong type fails here with ClassCastException
                // when get runs, not when the factory is built.
                return new SyncMonitor((Context) first.get(), (SyncLog) second.get(), (SyncScheduler) third.get());
            case 17:
                return new SyncStatusRepository((AppPreferences) first.get(), (DatabaseHolder) second.get(), (m0_2) third.get());
            case 18:
            default:
                return new SyncScheduler((SyncLog) first.get(), (WorkLauncher) second.get(), (SyncSettings) third.get());
        }
    }
}
