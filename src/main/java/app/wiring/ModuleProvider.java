package app.wiring;

import android.content.Context;

import com.qualeren.keyboard.miviLor.internal.data.MiviLorDatabase;
import com.qualeren.sdk.events.internal.data.EventsDatabaseBuilderProvider;

import javax.inject.Provider;

import injection.BindingFactory;

import modules.DataModule;

import persistence.DatabaseBuilders;

import util.Intrinsics;

// Builds a module-provided dependency, chosen by the binding index.
public final class ModuleProvider
        implements BindingFactory {
    /**
     * Index 0 builds the social hub database, 1 builds the events database builder, and any other value returns
     * the impression tracker.
     */
    public final int index;
    /**
     * The owner's type depends on the index: indexes 0 and 1 need a DataModule and the others need
     * a SearchModule. A mismatch throws ClassCastException.
     */
    public final Object owner;
    public final Provider provider;

    public ModuleProvider(Object owner, Provider provider, int index) {
        this.index = index;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider provider = this.provider;
        Object owner = this.owner;
        switch (index) {
            case 0: {
                DataModule panelType = (DataModule) owner;
                Context context = (Context) provider.get();
                panelType.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // Each call builds a new database handle on the "mivilor.db" file. Callers cache
                // this provider so that only one instance exists.
                return (MiviLorDatabase) DatabaseBuilders.databaseBuilder(context, MiviLorDatabase.class, "mivilor.db").build();
            }
            case 1: {
                DataModule panelType = (DataModule) owner;
                Context context = (Context) provider.get();
                panelType.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new EventsDatabaseBuilderProvider(context);
            }
            default: {
                com.qualeren.sdk.search.internal.di.SearchModule module = (com.qualeren.sdk.search.internal.di.SearchModule) owner;
                // The tracker comes back as it is, and the null check runs before it is returned.
                com.qualeren.sdk.search.internal.impressions.ImpressionTracker tracker = (com.qualeren.sdk.search.internal.impressions.ImpressionTracker) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(tracker, "defaultMochaSearchWidgetImpressions");
                return tracker;
            }
        }
    }
}
