package lazyjava;

import model.ClassDescriptorRef;

/** A class lookup in a Java package that found a compiled Kotlin class. */
public final class FoundResult extends support.Dimens {
    public final ClassDescriptorRef descriptor;

    public FoundResult(ClassDescriptorRef descriptor) {
        this.descriptor = descriptor;
    }
}
