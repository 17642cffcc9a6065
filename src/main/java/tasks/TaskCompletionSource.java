package tasks;

/** datatransport's TransportScheduleCallback under an invented name: told whether scheduling failed (null when it did not). */
public interface TaskCompletionSource {
    void complete(Exception error);
}
