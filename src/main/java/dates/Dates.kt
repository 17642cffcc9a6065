// Date parsing of the live score feed.
package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses "yyyy-MM-dd HH:mm" in this device's time zone; null when the text does not match. */
fun String.parseDate(): Date? = try {
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { isLenient = false }.parse(this)
} catch (e: ParseException) {
    null
}
