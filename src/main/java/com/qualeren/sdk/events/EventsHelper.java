/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualeren.sdk.events;

public final class EventsHelper {}
