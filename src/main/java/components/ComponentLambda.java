package components;

import javafields.TextEditor;

/** A lambda of kotlin-reflect's deserialized class, by kind; kind 4 gives the annotations of an enum entry (first: the class, second: the entry). */
public final class ComponentLambda implements vj.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComponentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object c() {
        return ((TextEditor) second).annotations;
    }
}
