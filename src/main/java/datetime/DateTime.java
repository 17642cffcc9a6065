package datetime;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.TemporalAccessor;

/** ThreeTen's LocalDateTime under the name the database files import; from is LocalDateTime.from. */
public class DateTime extends eo.h_2 {
    protected DateTime(LocalDateTime value) {
        super(value);
    }

    public static DateTime from(TemporalAccessor temporal) {
        return new DateTime(LocalDateTime.from(temporal));
    }
}
