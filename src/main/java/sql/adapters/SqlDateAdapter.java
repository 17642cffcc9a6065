/*
 * Converts java.sql.Date to and from JSON strings in the pattern MMM d, yyyy. JSON null reads as
 * null, and a null Date writes null.
 */
package sql.adapters;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.JsonFormatException;
import json.ValueAdapter;
import jsonbind.AdapterFactory;
import jsonio.JsonInput;
import jsonio.JsonInputToken;
import jsonio.JsonOutput;

public final class SqlDateAdapter extends ValueAdapter {
  public static final AdapterFactory FACTORY = new AdapterFactory(3);
  /**
   * SimpleDateFormat keeps mutable state and is not thread-safe, so every parse and format holds
   * this adapter's lock; month names follow the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object read(JsonInput in) {
    if (in.peek() == JsonInputToken.NULL) {
      in.readNull();
      return null;
    } else {
      String s = in.readString();

      try {
        synchronized(this) {
          java.util.Date d = this.format.parse(s);
          return new Date(d.getTime());
        }
      } catch (ParseException e) {
        // Unparseable text is rethrown with the reader's current path so the failing field can be
        // located.
        throw new JsonFormatException("Failed parsing '" + s + "' as SQL Date; at path " + in.path(), e);
      }
    }
  }

  @Override
  public final void write(JsonOutput out, Object value) {
    Date date = (Date) value;
    if (date == null) {
      out.writeNull();
    } else {
      String dateFormatAsString;
      synchronized(this) {
        dateFormatAsString = this.format.format(date);
      }

      out.writeString(dateFormatAsString);
    }

  }

}
