package imaging;

/** Glide's Options (the load's option values) under an invented name; the encoders only hand it on. */
public interface SearchQuery {
}
