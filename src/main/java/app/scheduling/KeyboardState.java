package app.scheduling;

import transport.TransportContext;

/** datatransport's WorkScheduler under an invented name: schedules the next upload attempt for a transport context. */
public interface KeyboardState {
    void schedule(TransportContext context, int attemptNumber, boolean force);
}
