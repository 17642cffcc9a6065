package rx;

import io.reactivex.Notification;

import rxutil.Failure;

/** RxJava's Notification under another name; made from an io.reactivex.Notification, value is the item, a Failure, or null on completion. */
public final class Event {
    public final Object value;

    public Event(Notification notification) {
        this.value = notification.isOnError() ? new Failure(notification.getError()) : notification.getValue();
    }

    public boolean isOnNext() {
        return value != null && !(value instanceof Failure);
    }

    public Throwable getError() {
        return value instanceof Failure ? ((Failure) value).error : null;
    }
}
