package lazyjava;

import java.util.LinkedHashSet;
import java.util.Map;

/** A lambda of the Java class scope, by kind; kind 2 gives the member names of an enum class: its functions and entries. */
public final class ScopeLambda implements vj.a_2 {
    public final JavaClassScope scope;
    public final int kind;

    public ScopeLambda(JavaClassScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object c() {
        LinkedHashSet names = new LinkedHashSet(((Map) scope.functions.get()).keySet());
        names.addAll(((Map) scope.enumEntries.get()).keySet());
        return names;
    }
}
