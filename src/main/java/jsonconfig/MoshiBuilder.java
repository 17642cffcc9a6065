package jsonconfig;

import pa.Storage;

/** Moshi.Builder under another name; the same as pa.Storage. */
public final class MoshiBuilder extends Storage {
}
