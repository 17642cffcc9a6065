package interceptors;

import context.ClassContext;
import names.ClassId;

/** kotlin-reflect's binary-class annotation visitor under an invented name: one call per annotation, then close. */
public interface ClassInterceptor {
    InterceptResult intercept(ClassId classId, ClassContext classContext);

    void close();
}
