package app.carousel;

/** Material's KeylineState.Keyline: one keyline of a carousel, as its debug decoration walks them. */
public final class Keyline {
}
