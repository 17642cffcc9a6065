package helpers;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.livescore.util.DisplayMetricsUtilsKt;
import functions.Callback1;
import sqlutil.SqlPlaceholders;

/** File and SQL helpers under an invented name; hand on to the helpers the tree has. */
public final class FileHelpers {
    private FileHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map readJsonFile(File file, Callback1 block) {
        return DisplayMetricsUtilsKt.readJsonFile(file, (Function1) block);
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        SqlPlaceholders.appendPlaceholders(count, builder);
    }
}
