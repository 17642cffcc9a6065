/*
 * Wraps a ThreeTen LocalDateTime and caches its date and its time at construction, the time as
 * this package's LocalTime. Each of the three date-time methods returns a new wrapper around a new
 * ThreeTen value and leaves this one unchanged. The TemporalAccessor methods forward to the
 * wrapped value.
 */
package time;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;

/** ThreeTen's LocalDateTime under the name the SDK files import; hands on to org.threeten.bp.LocalDateTime (plusWithOverflow and with are its private helpers). */
public class LocalDateTime implements TemporalAccessor {
    public final org.threeten.bp.LocalDateTime value;
    public final LocalDate date;
    public final LocalTime time;

    protected LocalDateTime(org.threeten.bp.LocalDateTime value) {
        this.value = value;
        this.date = value.toLocalDate();
        this.time = new LocalTime(value.toLocalTime());
    }

    /**
     * Keeps this time of day and adds the amounts in the order hours, minutes, seconds, nanos,
     * each carrying into the date; 23:30 plus 1 hour moves newDate to the next day at 00:30.
     */
    public LocalDateTime plusWithOverflow(LocalDate newDate, long hours, long minutes, long seconds, long nanos) {
        return new LocalDateTime(org.threeten.bp.LocalDateTime.of(newDate, time.value)
                .plusHours(hours).plusMinutes(minutes).plusSeconds(seconds).plusNanos(nanos));
    }

    /**
     * Replaces both the date and the time; only the ThreeTen value inside newTime is used.
     */
    public LocalDateTime with(LocalDate newDate, LocalTime newTime) {
        return new LocalDateTime(org.threeten.bp.LocalDateTime.of(newDate, newTime.value));
    }

    public LocalDateTime plusNanos(long nanos) {
        return new LocalDateTime(value.plusNanos(nanos));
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
