package com.qualeren.sdk.events.internal.data;

/** The upload state of a stored event, kept in the events table's status column as its value. */
public enum EventStatus {
    PENDING("pending"),
    SENDING("sending"),
    SUCCESS("success");

    public final String value;

    EventStatus(String value) {
        this.value = value;
    }
}
