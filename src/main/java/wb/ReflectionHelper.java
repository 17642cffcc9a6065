package wb;

import g.ReflectionLogger;

import java.lang.reflect.Constructor;

/** Gson's ReflectionHelper pieces: its record helper and the readable form of a constructor. */
public final class ReflectionHelper {
    public static final ReflectionLogger logger = new ReflectionLogger();

    private ReflectionHelper() {
    }

    /** For example "com.example.Foo(java.lang.String, int)". */
    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(parameters[i].getSimpleName());
        }
        return builder.append(')').toString();
    }
}
