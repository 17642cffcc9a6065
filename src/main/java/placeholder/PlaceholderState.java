package placeholder;

/**
 * What a PlaceholderImageView shows: nothing yet, the loaded image, the placeholder, or the pulsing placeholder.
 */
public enum PlaceholderState {
    NONE,
    IMAGE,
    PLACEHOLDER,
    ANIMATED_PLACEHOLDER
}
