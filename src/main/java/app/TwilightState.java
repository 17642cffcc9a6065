package app;

/** AppCompat's TwilightManager.TwilightState under an invented name: the cached sunrise and sunset times, not yet computed. */
public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
