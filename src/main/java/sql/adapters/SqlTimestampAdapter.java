/*
 * Handles java.sql.Timestamp by reusing a java.util.Date adapter. Reads wrap the delegate's result
 * in a Timestamp with the same milliseconds. Writes pass the Timestamp straight through, since it
 * is a Date subclass.
 */
package sql.adapters;

import java.sql.Timestamp;
import java.util.Date;

import json.ValueAdapter;
import jsonbind.AdapterFactory;
import jsonio.JsonInput;
import jsonio.JsonOutput;

public final class SqlTimestampAdapter extends ValueAdapter {

  public static final AdapterFactory FACTORY = new AdapterFactory(5);

  public final ValueAdapter delegate;

  public SqlTimestampAdapter(ValueAdapter delegate) {
    this.delegate = delegate;
  }

  @Override public final Object read(JsonInput in) {
    Date date = (Date) delegate.read(in);
    // Null from the delegate stays null, and the result has no sub-millisecond precision because
    // it is built from a Date.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public final void write(JsonOutput out, Object value) {
    Timestamp timestamp = (Timestamp) value;
    delegate.write(out, timestamp);
  }
}
