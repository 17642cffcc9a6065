/*
 * Wraps a ThreeTen ZonedDateTime and caches its local date-time as this package's LocalDateTime.
 * The two resolve methods rebuild a zoned value in the same zone from a new local date-time and
 * differ in how they use the current offset.
 */
package time;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;

/** ThreeTen's ZonedDateTime under the name the SDK files import; hands on to org.threeten.bp.ZonedDateTime (resolveInstant and resolveLocal are its private helpers). */
public class ZonedDateTime implements TemporalAccessor {
    public final org.threeten.bp.ZonedDateTime value;
    public final LocalDateTime dateTime;

    protected ZonedDateTime(org.threeten.bp.ZonedDateTime value) {
        this.value = value;
        this.dateTime = new LocalDateTime(value.toLocalDateTime());
    }

    public static ZonedDateTime ofInstant(Instant instant, eo.s_2 zone) {
        return new ZonedDateTime(org.threeten.bp.ZonedDateTime.ofInstant(instant.value, zone.value));
    }

    public ZonedDateTime resolveInstant(LocalDateTime newDateTime) {
        // Reads the new local date-time at this value's offset to fix an instant, then moves that
        // instant into the zone, so the local fields shift wherever the zone's offset differs at
        // that instant.
        return new ZonedDateTime(org.threeten.bp.ZonedDateTime.ofInstant(newDateTime.value, value.getOffset(), value.getZone()));
    }

    public ZonedDateTime resolveLocal(LocalDateTime newDateTime) {
        // Keeps the local fields and reuses this offset when the time falls in an overlap; a time
        // in a gap is moved later by the length of the gap.
        return new ZonedDateTime(org.threeten.bp.ZonedDateTime.ofLocal(newDateTime.value, value.getZone(), value.getOffset()));
    }

    public long toEpochSecond() {
        return value.toEpochSecond();
    }

    @Override
    public boolean isSupported(TemporalField field) {
        return value.isSupported(field);
    }

    @Override
    public ValueRange range(TemporalField field) {
        return value.range(field);
    }

    @Override
    public int get(TemporalField field) {
        return value.get(field);
    }

    @Override
    public long getLong(TemporalField field) {
        return value.getLong(field);
    }

    @Override
    public <R> R query(TemporalQuery<R> query) {
        return value.query(query);
    }
}
