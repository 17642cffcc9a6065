package eo;

import org.threeten.bp.DateTimeException;

/** ThreeTen's DateTimeException under its obfuscated name; a real org.threeten.bp.DateTimeException. */
public class c_2 extends DateTimeException {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
