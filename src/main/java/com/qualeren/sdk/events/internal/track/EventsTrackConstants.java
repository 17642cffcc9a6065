/*
 * Keeps one EventGroupingLambda instance, created when the class loads.
 */
package com.qualeren.sdk.events.internal.track;

import com.qualeren.sdk.EventGroupingLambda;

public abstract class EventsTrackConstants {
    public static final EventGroupingLambda instance = new EventGroupingLambda();
}
