/*
 * Converts java.sql.Time to and from JSON strings on a 12-hour clock with an AM/PM marker. JSON
 * null reads as null, and a null Time writes null.
 */
package sql.adapters;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.JsonFormatException;
import json.ValueAdapter;
import jsonbind.AdapterFactory;
import jsonio.JsonInput;
import jsonio.JsonInputToken;
import jsonio.JsonOutput;

public final class SqlTimeAdapter extends ValueAdapter {
  public static final AdapterFactory FACTORY = new AdapterFactory(4);
  /**
   * Reads and writes both take this adapter's lock before touching the format, because
   * SimpleDateFormat is not thread-safe.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final Object read(JsonInput in) {
    if (in.peek() == JsonInputToken.NULL) {
      in.readNull();
      return null;
    } else {
      String s = in.readString();

      try {
        synchronized(this) {
          Date date = this.format.parse(s);
          // The pattern has no date fields, so the parsed instant falls on the epoch day in the
          // default time zone and only the time of day carries meaning.
          return new Time(date.getTime());
        }
      } catch (ParseException e) {
        // As with dates, text that fails to parse is rethrown with the reader's path attached.
        throw new JsonFormatException("Failed parsing '" + s + "' as SQL Time; at path " + in.path(), e);
      }
    }
  }

  @Override
  public final void write(JsonOutput out, Object value) {
    Time time = (Time) value;
    if (time == null) {
      out.writeNull();
    } else {
      String timeFormatAsString;
      synchronized(this) {
        timeFormatAsString = this.format.format(time);
      }

      out.writeString(timeFormatAsString);
    }

  }

}
