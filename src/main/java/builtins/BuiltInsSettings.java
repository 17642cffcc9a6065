package builtins;

import descriptors.ModuleHandle;

/** kotlin-reflect's JvmBuiltIns.Settings under an invented name: the module the built-ins are owned by and whether additional built-ins are on. */
public final class BuiltInsSettings {
    public final ModuleHandle ownerModuleDescriptor;
    public final boolean isAdditionalBuiltInsFeatureSupported;

    public BuiltInsSettings(ModuleHandle ownerModuleDescriptor, boolean isAdditionalBuiltInsFeatureSupported) {
        this.ownerModuleDescriptor = ownerModuleDescriptor;
        this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
    }
}
