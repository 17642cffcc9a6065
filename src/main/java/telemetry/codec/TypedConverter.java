/*
 * Converts between several kinds of value, with the int type field choosing the branch in every
 * instance method. queryFrom answers temporal queries for codes 10 to 20 and treats any other code
 * as an epoch-day date query. serialize turns SuccessStatus, ViewModelFactory or prebuilt
 * StatsJsonSerializer models into JSON strings for codes 0, 1 and any other. queryFrom hands codes
 * 15, 18 and 20 to queryZoneOrOffset, which switches on the same field. The static helpers need no
 * instance: findRule binary-searches a sorted rule list, and the others build ImmutableBytes from
 * hex, a string or an array.
 */
package telemetry.codec;

import android.os.Build;

import bounds.Utils;

import bytes.ImmutableBytes;

import chrono.CalendarSystem;
import chrono.IsoCalendar;

import convert.JsonValues;

import app.datastore.EnumNames;

import internal.ByteArrays;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

import json.StatsJsonSerializer;
import json.state;

import model.SuccessStatus;
import model.ViewModelFactory;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONException;

import queries.ZoneQueries;

import ranges.RangeChecks;

import sequences.CollectionOps;

import serialization.Serializer;

import temporal.Accessor;
import temporal.DateField;
import temporal.Query;

import text.TextEncoding;

import time.FixedOffsetZone;
import time.IsoDate;
import time.Moment;
import time.MonthDayValue;
import time.MonthOfYear;
import time.OffsetTimeValue;
import time.TimeException;
import time.TimeRules;
import time.Weekday;
import time.YearMonthValue;
import time.Zone;

import util.Checks;

import zonerules.RulesHolder;

public final class TypedConverter implements Query, Serializer {
    /**
     * Set by the constructors and read by every switch below; it is public and not final, so
     * changing it later changes what each method does.
     */
    public int type;

    public TypedConverter(int id) {
        this.type = id;
    }

    /**
     * The extra argument is not read; only id decides the type.
     */
    public TypedConverter(int id, int extra) {
        // Ids 1 to 8 are kept; any other id falls back to 0.
        this(id >= 1 && id <= 8 ? id : 0);
    }

    /**
     * Binary search over newline-separated rules in {@code domainBytes} for the line
     * equal to the labels of {@code rules} joined with dots, starting at label {@code totalRuleSize}.
     */
    public static final String findRule(byte[] domainBytes, byte[][] rules, int totalRuleSize) {
        byte[] wildcardLabel = PublicSuffixDatabase.WILDCARD_LABEL;
        // The window [low, high) holds byte offsets, and the binary search needs lines sorted in
        // unsigned byte order, each line, the last included, ending in a newline byte (10) so the
        // forward scan can stop.
        int high = domainBytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the start of the line containing the midpoint.
            for (mid = (low + high) / 2; mid > -1 && domainBytes[mid] != (byte) 10; mid--) {}
            // mid becomes the first byte of the line: one past the newline found, or 0 when the
            // walk reached -1; if the midpoint was itself a newline, the line after it is picked.
            mid++;
            // The scan starts one byte in, so a line is taken to hold at least one byte; lineEnd
            // ends on the newline's index.
            int end = 1;
            int lineEnd;
            while (true) {
                lineEnd = mid + end;
                if (domainBytes[lineEnd] == (byte) 10) {
                    break;
                }
                end++;
            }
            int lineLength = lineEnd - mid;
            int ruleIndex = totalRuleSize;
            int expectDot = 0;
            int ruleByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            while (true) {
                int ruleByte;
                // A pending dot is compared as byte 46 before the next label's first byte.
                if (expectDot != 0) {
                    ruleByte = 46;
                    expectDot = 0;
                } else {
                    byte b = rules[ruleIndex][ruleByteIndex];
                    byte[] emptyBytes = ByteArrays.EMPTY_BYTE_ARRAY;
                    // Both sides are compared as unsigned values 0..255, matching the byte order
                    // the list is sorted in.
                    ruleByte = b & 0xff;
                }
                byte b = domainBytes[mid + lineByteIndex];
                byte[] emptyBytes = ByteArrays.EMPTY_BYTE_ARRAY;
                compareResult = ruleByte - (b & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                ruleByteIndex++;
                // The line ran out; the remaining-length check below decides whether the rule also
                // did.
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (rules[ruleIndex].length != ruleByteIndex) {
                    continue;
                }
                // The last label is done while line bytes remain, so the rule is a prefix of the
                // line and the length check sends the search before this line.
                if (ruleIndex == rules.length - 1) {
                    break;
                }
                // Move on to the next label; a dot separates it from the previous one.
                ruleIndex++;
                // -1 because the increments after the dot comparison bring it to 0, the new
                // label's first byte.
                ruleByteIndex = -1;
                expectDot = 1;
            }
            // Positive means the joined rule sorts after this line, so the search moves past it;
            // negative falls through to high = mid - 1.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // Remaining byte counts settle a tie on the common prefix. With labels a and b and
                // line a.b every byte matches and both counts are 0, so the line is returned; with
                // line a, lineRemaining is 0 but rulesRemaining is 1 for label b, so the rule is
                // longer and the search moves past the line. Dots between unread labels are not
                // counted.
                int lineRemaining = lineLength - lineByteIndex;
                int rulesRemaining = rules[ruleIndex].length - ruleByteIndex;
                ruleIndex++;
                int ruleCount = rules.length;
                for (; ruleIndex < ruleCount; ruleIndex++) {
                    rulesRemaining += rules[ruleIndex].length;
                }
                if (rulesRemaining >= lineRemaining) {
                    if (rulesRemaining <= lineRemaining) {
                        return new String(domainBytes, mid, lineLength, TextEncoding.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // Reached on a negative comparison or when the line is longer than the rule; mid - 1
            // is the newline before this line, so the window ends before it.
            high = mid - 1;
        }
        // null when the window empties with no line equal to the joined rule.
        return null;
    }

    public static ImmutableBytes decodeHex(String str) {
        // Two characters make one byte, so an odd length is rejected before any parsing.
        if (str.length() % 2 != 0) {
            String message2 = "Unexpected hex string: ";
            String message = message2.concat(str);
            throw new IllegalArgumentException(message.toString());
        }
        int length = str.length() / 2;
        int index = 0;
        byte[] byteArray = new byte[length];
        int arraySize = 0;
        while (index < length) {
            int charIndex = index * 2;
            int stringIndex = index;
            // Character 2i gives the high four bits and 2i+1 the low four: digit values 1 and 15
            // make (1 << 4) + 15 = 31.
            byteArray[arraySize] = (byte) ((Checks.hexDigitValue(str.charAt(charIndex)) << 4) + Checks.hexDigitValue(str.charAt(charIndex + 1)));
            index = stringIndex + 1;
            arraySize++;
        }
        return new ImmutableBytes(byteArray);
    }

    public static ImmutableBytes encodeUtf8(String str) {
        Checks.checkNotNullParameter(str, "<this>");
        Object empty = ImmutableBytes.EMPTY;
        Charset UTF_8 = TextEncoding.UTF_8;
        byte[] bytes = str.getBytes(UTF_8);
        Checks.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ImmutableBytes value = new ImmutableBytes(bytes);
        // Keeps the source string on the result next to its UTF-8 bytes; of the three factories
        // here only this one sets utf8.
        value.utf8 = str;
        return value;
    }

    public static ImmutableBytes fromBytes(byte[] byteArray) {
        ImmutableBytes empty = ImmutableBytes.EMPTY;
        int size = byteArray.length;
        Utils.checkOffsetAndCount(byteArray.length, 0, size);
        int end = size + 0;
        RangeChecks.checkEndIndex(end, byteArray.length);
        // copyOfRange returns a new array holding all length bytes, so later writes to the
        // caller's array do not reach the result.
        byte[] byteArrayCopyOfRange = Arrays.copyOfRange(byteArray, 0, end);
        Checks.checkNotNullExpressionValue(byteArrayCopyOfRange, "copyOfRange(this, fromIndex, toIndex)");
        return new ImmutableBytes(byteArrayCopyOfRange);
    }

    @Override
    public Object queryFrom(Accessor accessor) {
        // Each code returns a different kind of object; any code outside 10..20, including every
        // id the two-argument constructor keeps, is read as an epoch-day date.
        switch (this.type) {
            case 10:
                return Weekday.from(accessor);
            case 11:
                return Moment.from(accessor);
            case 12:
                MonthOfYear february = MonthOfYear.FEBRUARY;
                MonthOfYear month;
                // A MonthOfYear is returned as is; anything else is first moved to the ISO
                // calendar when its calendar differs, then its month-of-year field is read.
                if (accessor instanceof MonthOfYear) {
                    month = (MonthOfYear) accessor;
                }
                else {
                    try {
                        if (!IsoCalendar.INSTANCE.equals(CalendarSystem.from(accessor))) {
                            accessor = IsoDate.from(accessor);
                        }
                        month = MonthOfYear.of(accessor.get(DateField.MONTH_OF_YEAR));
                    }
                    catch (TimeException e) {
                        // accessor here is the converted IsoDate if conversion succeeded, else the
                        // input, so the message names the object whose read failed; the original
                        // TimeException is kept as the cause.
                        throw new TimeException("Unable to obtain Month from TemporalAccessor: " + accessor + ", type " + accessor.getClass().getName(), e);
                    }
                }
                return month;
            case 13:
                return MonthDayValue.from(accessor);
            case 14:
                return YearMonthValue.from(accessor);
            case 15:
                return queryZoneOrOffset(accessor);
            case 16:
                return OffsetTimeValue.from(accessor);
            case 17:
                // Accessors that carry no rules get TimeRules.DEFAULT rather than null.
                if (!(accessor instanceof RulesHolder)) {
                    return TimeRules.DEFAULT;
                }
                return ((RulesHolder) accessor).rules;
            case 18:
                return queryZoneOrOffset(accessor);
            case 19:
                // The accessor is handed this converter, so the result depends on how that
                // accessor answers code 19; a non-null result that is no CalendarSystem throws
                // ClassCastException.
                return (CalendarSystem) accessor.query(this);
            case 20:
                return queryZoneOrOffset(accessor);
            default:
                IsoDate date = null;
                // Returns null rather than throwing when the accessor lacks EPOCH_DAY.
                if (accessor.supportsField(DateField.EPOCH_DAY)) {
                    date = IsoDate.ofEpochDay(accessor.getLong(DateField.EPOCH_DAY));
                }
                return date;
        }
    }

    @Override
    public String serialize(Object model) throws JSONException {
        // model must match the type: SuccessStatus for 0, ViewModelFactory for 1,
        // StatsJsonSerializer otherwise; a mismatch throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                SuccessStatus successStatus = (SuccessStatus) model;
                StatsJsonSerializer statsJsonSerializer = new StatsJsonSerializer();
                // connectivity is always written; every other field is written only when non-null,
                // so a missing value leaves no key rather than a JSON null.
                statsJsonSerializer.put("connectivity", new state(EnumNames.networkTypeKey(successStatus.connectivity)));
                String carrierName = successStatus.carrierName;
                if (carrierName != null) {
                    statsJsonSerializer.putString("carrier_name", carrierName);
                }
                Number carrierId = successStatus.carrierId;
                if (carrierId != null) {
                    // putLong takes the value first and the key second; longValue drops any
                    // fraction, so 12.9 is written as 12.
                    statsJsonSerializer.putLong(carrierId.longValue(), "carrier_id");
                }
                Number upKbps = successStatus.upKbps;
                if (upKbps != null) {
                    statsJsonSerializer.putLong(upKbps.longValue(), "up_kbps");
                }
                Number downKbps = successStatus.downKbps;
                if (downKbps != null) {
                    statsJsonSerializer.putLong(downKbps.longValue(), "down_kbps");
                }
                Number strength = successStatus.strength;
                if (strength != null) {
                    statsJsonSerializer.putLong(strength.longValue(), "strength");
                }
                String cellularTechnology = successStatus.cellularTechnology;
                if (cellularTechnology != null) {
                    statsJsonSerializer.putString("cellular_technology", cellularTechnology);
                }
                String json = statsJsonSerializer.toJsonObject().toString();
                Checks.checkNotNullExpressionValue(json, "model.toJson().asJsonObject.toString()");
                return json;
            case 1:
                ViewModelFactory viewModelFactory = (ViewModelFactory) model;
                StatsJsonSerializer statsJsonSerializer2 = new StatsJsonSerializer();
                String brand = viewModelFactory.id;
                if (brand != null) {
                    statsJsonSerializer2.putString("id", brand);
                }
                String manufacturer = viewModelFactory.name;
                if (manufacturer != null) {
                    statsJsonSerializer2.putString("name", manufacturer);
                }
                String model2 = viewModelFactory.email;
                if (model2 != null) {
                    statsJsonSerializer2.putString("email", model2);
                }
                Map customKeyValues = viewModelFactory.properties;
                // Properties follow the fixed fields in the map's own iteration order; keys are
                // cast to String, so a non-String key throws ClassCastException.
                for (Object item : customKeyValues.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Reserved keys are written above and are not copied again.
                    if (!CollectionOps.contains(ViewModelFactory.RESERVED_KEYS, key)) {
                        statsJsonSerializer2.put(key, JsonValues.toJsonElement(value));
                    }
                }
                String result = statsJsonSerializer2.toJsonObject().toString();
                Checks.checkNotNullExpressionValue(result, "model.toJson().asJsonObject.toString()");
                return result;
            default:
                StatsJsonSerializer statsJsonSerializer3 = (StatsJsonSerializer) model;
                // Any other type uses the serializer's own toString, without the toJsonObject step
                // the first two cases take.
                String result2 = statsJsonSerializer3.toString();
                Checks.checkNotNullExpressionValue(result2, "model.toString()");
                return result2;
        }
    }

    public boolean isSupported() {
        // Type 0 depends only on Capabilities.enabled; every other type needs
        // ZoneQuery.isAvailable() and an API level of at least 29.
        switch (this.type) {
            case 0:
                return Capabilities.enabled;
            default:
                Platform platform = Platform.INSTANCE;
                return ZoneQuery.isAvailable() && Build.VERSION.SDK_INT >= 29;
        }
    }

    /**
     * Called from queryFrom for codes 15, 18 and 20; any code other than 15 and 18 takes the
     * default branch.
     */
    public Zone queryZoneOrOffset(Accessor accessor) {
        ZoneQuery zoneIdQuery = ZoneQueries.ZONE_ID;
        switch (this.type) {
            case 15:
                // Code 15 defers entirely to Zone.from.
                return Zone.from(accessor);
            case 18:
                Object result = accessor.query(zoneIdQuery);
                Zone zone = (Zone) result;
                // Code 18 keeps only region zones: a null or a FixedOffsetZone from the zone-id
                // query both give null.
                return zone == null || (zone instanceof FixedOffsetZone) ? null : zone;
            default:
                // Other codes try the zone-id query first and fall back to the offset query, so an
                // accessor holding only an offset still yields a Zone; both null gives null.
                Zone zone2 = (Zone) accessor.query(zoneIdQuery);
                if (zone2 == null) {
                    ZoneQuery offsetQuery = ZoneQueries.OFFSET;
                    zone2 = (Zone) accessor.query(offsetQuery);
                }
                return zone2;
        }
    }
}
