package t;

/** ConstraintLayout's solver variable under its obfuscated name; AdvertDao's solver-cache role only makes an array of them. */
public final class j_2 {
}
