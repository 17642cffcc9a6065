package r;

/** AndroidX's LongSparseArray under its obfuscated name. */
public class e_2 extends androidx.collection.LongSparseArray<Object> {
}
