package zl;

import java.util.List;

/**
 * A kotlin-reflect's deserialized class descriptor under its obfuscated name, as PlatformDependentDeclarationFilter
 * takes it; f is the class's proto (u its enum entries) and m the deserialization context (c the name resolver,
 * g() the storage manager).
 */
public abstract class i_2 {
    public final ClassProto f;
    public final Context m;

    protected i_2(ClassProto classProto, Context context) {
        this.f = classProto;
        this.m = context;
    }

    /** The class's protobuf message: its enum entries. */
    public static final class ClassProto {
        public final List u;

        public ClassProto(List enumEntries) {
            this.u = enumEntries;
        }
    }

    /** The deserialization context: the name resolver and the storage manager. */
    public static final class Context {
        public final hl.f_2 c;
        private final am.u storageManager;

        public Context(hl.f_2 nameResolver, am.u storageManager) {
            this.c = nameResolver;
            this.storageManager = storageManager;
        }

        public final am.u g() {
            return storageManager;
        }
    }
}
