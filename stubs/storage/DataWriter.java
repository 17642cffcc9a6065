package storage;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Datadog's feature data writer: Datadog's servers can't be had, so the events are kept in memory instead of being batched for upload. */
public final class DataWriter {
    public final List<Object> events = new ArrayList<>();

    public synchronized void write(Object event) {
        events.add(event);
    }
}
