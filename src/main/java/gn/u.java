/*
 * Appends value to builder inside double quotes, escaping the quote, the backslash and the named
 * control characters with their short forms.
 */
package gn;

/** kotlinx.serialization-json's StringOps under its obfuscated name: a is printQuoted, the string in JSON quotes with its escapes. */
public final class u {
    private u() {
    }

    public static void a(String value, StringBuilder builder) {
        builder.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': builder.append("\\\""); break;
                case '\\': builder.append("\\\\"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
