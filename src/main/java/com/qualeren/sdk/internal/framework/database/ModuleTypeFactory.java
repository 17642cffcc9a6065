package com.qualeren.sdk.internal.framework.database;

import descriptors.ModuleHandle;

/** kotlin-reflect's NotFoundClasses under the name the code gives it (a decompiled library piece): the storage and module it makes stand-in classes for. */
public final class ModuleTypeFactory {
    public final am.u storageManager;
    public final ModuleHandle module;

    public ModuleTypeFactory(am.u storageManager, ModuleHandle module) {
        this.storageManager = storageManager;
        this.module = module;
    }
}
