package jsonio;

/** Gson's JsonToken under an invented name: the kind of the next value a JsonInput holds. */
public enum JsonInputToken {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
