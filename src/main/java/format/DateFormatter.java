package format;

import java.util.Locale;

/** ThreeTen's DateTimeFormatter under the name EventBucketKey imports; the same formatter as datetimeformat.DateTimeFormatter, hands on to org.threeten.bp.format.DateTimeFormatter. */
public final class DateFormatter extends datetimeformat.DateTimeFormatter {
    public DateFormatter(org.threeten.bp.format.DateTimeFormatter value) {
        super(value);
    }

    public static DateFormatter ofPattern(String pattern, Locale locale) {
        return new DateFormatter(org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, locale));
    }

    public final String format(time.ZonedDateTime dateTime) {
        return value.format(dateTime.value);
    }
}
