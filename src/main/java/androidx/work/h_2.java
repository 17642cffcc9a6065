/** WorkManager's Data.Builder under its obfuscated name; hands on to androidx.work.Data.Builder. */
package androidx.work;

import java.util.Map;

public final class h_2 {
    private final Data.Builder builder = new Data.Builder();

    /** build. */
    public i_2 a() {
        return new i_2(builder.build().getKeyValueMap());
    }

    /** put, value first. */
    public h_2 b(Object value, String key) {
        builder.put(key, value);
        return this;
    }

    /** putAll. */
    public h_2 c(Map<String, Object> values) {
        builder.putAll(values);
        return this;
    }

    /** putInt("max-retries", n): the retry limit that RetryWorker reads. */
    public h_2 d(int maxRetries) {
        builder.putInt("max-retries", maxRetries);
        return this;
    }
}
