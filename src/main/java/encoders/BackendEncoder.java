package encoders;

import transport.EventData;

/** A datatransport backend as the scheduler uses it: adds the backend's own fields to an event before it is stored. */
public interface BackendEncoder {
    EventData decorate(EventData event);
}
