package deserialization;

import model.ClassDescriptorRef;
import naming.ClassIdentifier;

/** kotlin-reflect's ClassDeserializer under an invented name: makes the descriptor of a class from its metadata. */
public interface ClassDeserializer {
    ClassDescriptorRef deserialize(ClassIdentifier classId, ClassData classData);
}
