package za;

/** Firebase encoders' EncoderConfig under its obfuscated name. */
public interface a_2 {
}
