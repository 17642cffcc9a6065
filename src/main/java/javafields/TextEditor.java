package javafields;

import java.util.List;

/** An enum entry as kotlin-reflect reads it from a class's metadata (ProtoBuf.EnumEntry), with its annotations. */
public final class TextEditor {
    public final naming.Identifier name;
    public final List annotations;

    public TextEditor(naming.Identifier name, List annotations) {
        this.name = name;
        this.annotations = annotations;
    }
}
