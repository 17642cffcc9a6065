package go;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

/** ThreeTen's DateTimeFormatter under its obfuscated name; the same formatter as datetimeformat.DateTimeFormatter, with c and b its ofPattern and format. */
public final class b_2 extends datetimeformat.DateTimeFormatter {
    public b_2(DateTimeFormatter value) {
        super(value);
    }

    /** ofPattern(String, Locale) */
    public static b_2 c(String pattern, Locale locale) {
        return new b_2(DateTimeFormatter.ofPattern(pattern, locale));
    }

    /** format(ZonedDateTime) */
    public final String b(time.ZonedDateTime dateTime) {
        return value.format(dateTime.value);
    }

    /** format(LocalDateTime) */
    public final String b(time.LocalDateTime dateTime) {
        return value.format(dateTime.value);
    }
}
