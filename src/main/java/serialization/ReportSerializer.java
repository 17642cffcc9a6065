package serialization;

import com.google.gson.Gson;

/** Crashlytics' report JSON transform under an invented name: JSON writes a report's part as JSON text. */
public final class ReportSerializer {
    public static final Encoder JSON = new Encoder();

    /** Writes a value's fields as a JSON object. */
    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(Object value) {
            return gson.toJson(value);
        }
    }
}
