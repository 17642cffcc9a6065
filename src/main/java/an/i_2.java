package an;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's UnknownFieldException under its obfuscated name: a decoder gave an element index the serializer has no element for. */
public final class i_2 extends SerializationException {
    public i_2(int index) {
        super("An unknown field for index " + index);
    }
}
