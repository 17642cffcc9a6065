package adapters;

/** The type converters' JSON adapter for one type, over the SDK database's JsonMapper (DatabaseHolder.jsonMapper). */
public final class TypeAdapter {
    public final Class<?> type;

    public TypeAdapter(Class<?> type) {
        this.type = type;
    }
}
