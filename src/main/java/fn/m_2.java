package fn;

import kotlin.Lazy;
import kotlin.LazyKt;

/** kotlinx.serialization-json's deferred descriptor (JsonElementSerializers' defer) under its obfuscated name: the descriptor its function gives, made on first use. */
public final class m_2 implements cn.g_2 {
    public final Lazy<Object> original;

    public m_2(vj.a_2 deferred) {
        this.original = LazyKt.lazy(deferred);
    }
}
