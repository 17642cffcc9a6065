/*
 * Builds the resize serializer on request: c returns a new en.s0_2 named "resize" around
 * ResizeCommand.INSTANCE, with an empty annotation array.
 */
package app.mraid;

import java.lang.annotation.Annotation;

public final class ResizeSerializerFactory extends wj.l_2 implements vj.a_2 {
    public static final ResizeSerializerFactory INSTANCE;

    static {
        ResizeSerializerFactory factory =
                new ResizeSerializerFactory();
        INSTANCE = factory;
    }

    public ResizeSerializerFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        return new en.s0_2("resize", ResizeCommand.INSTANCE,
                new Annotation[0]);
    }
}
