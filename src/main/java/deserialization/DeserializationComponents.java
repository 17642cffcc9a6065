package deserialization;

/**
 * kotlin-reflect's DeserializationComponents under an invented name: the configuration, the class deserializer and
 * the annotation and constant loader (editor, an app.settings3.Editor).
 */
public final class DeserializationComponents {
    public final DeserializationConfig configuration;
    public final ClassDeserializer classDeserializer;
    public Object editor;

    public DeserializationComponents(DeserializationConfig configuration, ClassDeserializer classDeserializer) {
        this.configuration = configuration;
        this.classDeserializer = classDeserializer;
    }
}
