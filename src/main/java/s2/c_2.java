package s2;

import java.lang.reflect.Method;

/** The reflective parameter-name lookup's cache under its obfuscated name: getParameters and Parameter.getName, both null where the runtime lacks them. */
public final class c_2 {
    public final Method a;
    public final Method b;

    public c_2(Method getParameters, Method getName) {
        this.a = getParameters;
        this.b = getName;
    }
}
