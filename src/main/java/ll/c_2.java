package ll;

import java.io.InputStream;

/** protobuf-lite's AbstractParser under its obfuscated name (a decompiled library piece): a is parseFrom(stream, registry). */
public abstract class c_2 implements z_2 {
    public abstract Object a(InputStream stream, j_2 registry);
}
