package deserialization;

/** kotlin-reflect's DeserializationComponents under an invented name: the configuration and the class deserializer. */
public final class DeserializationComponents {
    public final DeserializationConfig configuration;
    public final ClassDeserializer classDeserializer;

    public DeserializationComponents(DeserializationConfig configuration, ClassDeserializer classDeserializer) {
        this.configuration = configuration;
        this.classDeserializer = classDeserializer;
    }
}
