package lk;

/** kotlin-reflect's JvmBuiltInsCustomizer under its obfuscated name (a decompiled library piece): b gives its settings, whose a is the owner module. */
public final class o_2 {
    public final descriptors.ModuleHandle moduleDescriptor;
    public final am.u storageManager;
    public final kotlin.jvm.functions.Function0<?> settingsComputation;

    public o_2(descriptors.ModuleHandle moduleDescriptor, am.u storageManager, kotlin.jvm.functions.Function0<?> settingsComputation) {
        this.moduleDescriptor = moduleDescriptor;
        this.storageManager = storageManager;
        this.settingsComputation = settingsComputation;
    }

    public Settings b() {
        return (Settings) settingsComputation.invoke();
    }

    public static final class Settings {
        public final descriptors.ModuleHandle a;

        public Settings(descriptors.ModuleHandle ownerModuleDescriptor) {
            this.a = ownerModuleDescriptor;
        }
    }
}
