package datetimeformat;

import java.util.Set;

import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;

/**
 * ThreeTen's DateTimeBuilder (package-private there) under an invented name: the fields of a
 * parsed text; hands every query on to the parsed result.
 */
public final class DateTimeBuilder implements TemporalAccessor {
    public final TemporalAccessor parsed;

    public DateTimeBuilder(TemporalAccessor parsed) {
        this.parsed = parsed;
    }

    /** The parse that made this builder resolved it with its formatter's style and fields already. */
    public DateTimeBuilder resolve(ResolverStyle resolverStyle, Set<TemporalField> resolverFields) {
        return this;
    }

    @Override
    public boolean isSupported(TemporalField field) {
        return parsed.isSupported(field);
    }

    @Override
    public ValueRange range(TemporalField field) {
        return parsed.range(field);
    }

    @Override
    public int get(TemporalField field) {
        return parsed.get(field);
    }

    @Override
    public long getLong(TemporalField field) {
        return parsed.getLong(field);
    }

    @Override
    public <R> R query(TemporalQuery<R> query) {
        return parsed.query(query);
    }
}
