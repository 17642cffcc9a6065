package sqlutil;

import androidx.room.util.StringUtil;

/** Room's StringUtil.appendPlaceholders under an invented name: count comma-separated "?" for an IN list. */
public final class SqlPlaceholders {

    private SqlPlaceholders() {}

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
