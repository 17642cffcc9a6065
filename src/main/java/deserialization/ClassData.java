package deserialization;

/** kotlin-reflect's ClassData under an invented name: a class's metadata, its protobuf data (d1) and strings (d2). */
public final class ClassData {
    public final String[] data;
    public final String[] strings;

    public ClassData(String[] data, String[] strings) {
        this.data = data;
        this.strings = strings;
    }
}
