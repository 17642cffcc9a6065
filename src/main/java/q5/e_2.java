package q5;

/** Datadog's Deserializer under its obfuscated name: w(model) is deserialize, null when the model can't be read. */
public interface e_2 {
    Object w(Object model);
}
