/*
 * Three fixed states with no fields: Idle, Loading and Dismissed. They are told apart by identity.
 */
package com.qualeren.sdk.adverts;

public final class AdLoadingState implements AdState {
    public static final AdLoadingState Idle = new AdLoadingState();
    public static final AdLoadingState Loading = new AdLoadingState();
    public static final AdLoadingState Dismissed = new AdLoadingState();
}
