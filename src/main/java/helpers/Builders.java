/*
 * buildDescriptor rejects a blank name, lets builderAction fill a new DescriptorBuilder, and then
 * copies its element names, descriptors and annotations into a DescriptorImpl together with the
 * type parameters. roundToLong checks for NaN before it rounds.
 */
package helpers;

import java.util.Arrays;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import kotlin.jvm.functions.Function1;

/** kotlinx.serialization's buildSerialDescriptor and Kotlin's roundToLong under an invented name. */
public final class Builders {
    private Builders() {
    }

    public static DescriptorImpl buildDescriptor(String serialName, Object kind, Descriptor[] typeParameters, Function1 builderAction) {
        // Whitespace-only names count as blank, so a name of two spaces fails here before the
        // builder runs.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder(serialName, kind);
        builderAction.invoke(builder);
        return new DescriptorImpl(serialName, kind, builder.elementNames, builder.elementDescriptors, Arrays.asList(typeParameters),
                builder.annotations);
    }

    /** Rounds half up, as Kotlin's roundToLong does; NaN cannot be rounded. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round gives 3 for 2.5 and -2 for -2.5, and infinities clamp to Long.MAX_VALUE or
        // Long.MIN_VALUE.
        return Math.round(value);
    }
}
