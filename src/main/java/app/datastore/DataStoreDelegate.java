package app.datastore;

/** A preferences DataStore by name; DispatchLambda kind 0 gives its file, filesDir/datastore/<name>.preferences_pb. */
public final class DataStoreDelegate {
    public final String name;

    public DataStoreDelegate(String name) {
        this.name = name;
    }
}
