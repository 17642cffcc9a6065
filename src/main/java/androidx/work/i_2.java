/** WorkManager's Data under its obfuscated name; hands on to androidx.work.Data. */
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    /** mValues. */
    public final Map<String, Object> a;

    public i_2(Map<String, ?> values) {
        a = new HashMap<>(values);
    }

    /** toByteArrayInternal: checks that the data fits WorkManager's size limit. */
    public static byte[] d(i_2 data) {
        return Data.toByteArrayInternal(data.b());
    }

    /** The androidx.work.Data for these values. */
    public Data b() {
        return new Data(a);
    }
}
