package datetimeformat;

import java.util.Locale;
import java.util.Set;

import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.TemporalField;

/**
 * ThreeTen's DateTimeFormatter under an invented name, with the members its parse is made of in
 * view (resolver style and fields, parseToBuilder, createError); hands on to
 * org.threeten.bp.format.DateTimeFormatter.
 */
public class DateTimeFormatter {
    public final org.threeten.bp.format.DateTimeFormatter value;
    public final ResolverStyle resolverStyle;
    public final Set<TemporalField> resolverFields;

    public DateTimeFormatter(org.threeten.bp.format.DateTimeFormatter value) {
        this.value = value;
        this.resolverStyle = value.getResolverStyle();
        this.resolverFields = value.getResolverFields();
    }

    public static DateTimeFormatter ofPattern(String pattern, Locale locale) {
        return new DateTimeFormatter(org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, locale));
    }

    public final String format(time.LocalDateTime dateTime) {
        return value.format(dateTime.value);
    }

    /** The parsed text; ThreeTen's parse has already resolved it with this formatter's style and fields. */
    public final DateTimeBuilder parseToBuilder(CharSequence text) {
        return new DateTimeBuilder(value.parse(text));
    }

    /** The parse error for a failure other than a DateTimeParseException, as ThreeTen words it. */
    public static DateTimeParseException createError(CharSequence text, RuntimeException ex) {
        String abbr = text.length() > 64 ? text.subSequence(0, 64).toString() + "..." : text.toString();
        return new DateTimeParseException("Text '" + abbr + "' could not be parsed: " + ex.getMessage(), text, 0, ex);
    }
}
