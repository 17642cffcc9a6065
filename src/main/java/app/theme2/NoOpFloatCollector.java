/*
 * Singleton receiver that casts each value to Number, reads its float, discards it, and returns
 * jj.q_2.a.
 */
package app.theme2;

public final class NoOpFloatCollector implements pm.h_2 {

    public static final NoOpFloatCollector INSTANCE = new NoOpFloatCollector();

    @Override
    public final Object a(Object value, nj.d_2 continuation) {
        ((Number) value).floatValue();
        return jj.q_2.a;
    }
}
