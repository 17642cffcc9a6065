package descriptors;

import kotlin.jvm.functions.Function1;

/**
 * The two lambdas of kotlin-reflect's NotFoundClasses under an invented name, by kind: 0 makes the mock class for a
 * ClassRequest, 1 the package fragment for a package name (here the name itself stands for the empty fragment).
 */
public final class LookupFunction implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public LookupFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        if (kind == 0) {
            ClassRequest request = (ClassRequest) key;
            return new ClassEntry(request.classId, request.typeParametersCount);
        }
        return key;
    }
}
