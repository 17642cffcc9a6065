package pa;

/** Moshi.Builder under its obfuscated name; the same builder as pa.Storage. */
public class n_2 extends Storage {
}
