/*
 * Converts between column text and richer values. String arrays are stored as one comma-joined
 * string and split back on commas. DateTime values go through the shared DateFormats.formatter in
 * both directions, so formatting and parsing use the same pattern. Every method maps null to null.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.internal.framework.triggers.Condition;

import java.util.Collection;

import adapters.TypeAdapter;
import datetime.DateTime;
import datetimeformat.DateTimeBuilder;
import datetimeformat.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import kotlincollections.ArrayExtensions;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtilsKt;
import nullchecks.NullChecks;
import registry.Registry;

public abstract class Converters {
  public static Registry registry;
  public static final TypeAdapter conditionAdapter = new TypeAdapter(Condition.class);

  /**
   * Elements are joined with a comma and no escaping, so an element that itself contains a comma
   * comes back from splitStrings as several elements. For example, {"a","b"} becomes "a,b" and
   * splits back to {"a","b"}.
   */
  public static final String joinStrings(String[] strings) {
    return strings == null ? null : ArrayExtensions.joinToString(strings, ",", null, null, null, 62);
  }

  public static final String[] splitStrings(String string) {
    if (string == null) {
      return null;
    }
    Collection parts = StringUtilsKt.split(string, new String[]{","}, 0, 6);
    return (String[]) parts.toArray(new String[0]);
  }

  /**
   * Requires DateFormats.formatter to be set; the checkNotNull call throws otherwise, before
   * format is reached.
   */
  public static final String formatDateTime(DateTime dateTime) {
    String string = null;
    if (dateTime != null) {
      DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
      NullChecks.checkNotNull(dateTimeFormatter, "formatter");
      String string2 = dateTimeFormatter.format(dateTime);
      Intrinsics.checkNotNullExpressionValue(string2, "format(...)");
      string = string2;
    }
    return string;
  }

  public static final DateTime parseDateTime(String string) {
    DateTime dateTime = null;
    if (string != null) {
      DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
      DateTimeBuilder builder;
      try {
        builder = dateTimeFormatter.parseToBuilder(string);
        builder.resolve(dateTimeFormatter.resolverStyle, dateTimeFormatter.resolverFields);
      } catch (DateTimeParseException e) {
        throw e;
      } catch (RuntimeException e) {
        throw DateTimeFormatter.createError(string, e);
      }
      dateTime = DateTime.from(builder);
    }
    return dateTime;
  }
}
