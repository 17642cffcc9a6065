package deserialization;

/** kotlin-reflect's DeserializationConfiguration under an invented name. */
public class DeserializationConfig {
}
