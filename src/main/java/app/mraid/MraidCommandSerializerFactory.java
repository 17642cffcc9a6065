/*
 * Builds MraidCommand's polymorphic serializer whenever c runs, and keeps no state besides the
 * shared INSTANCE. The result is a sealed-class serializer over four command classes, wrapped in
 * an.LibrarySerializer.
 */
package app.mraid;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/** Makes MraidCommand's serializer: the sealed serializer over the commands the tree holds, each under its serial name. */
public final class MraidCommandSerializerFactory extends wj.l_2 implements vj.a_2 {
    public static final MraidCommandSerializerFactory INSTANCE = new MraidCommandSerializerFactory();

    public MraidCommandSerializerFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        // The class array and the serializer array are paired by position. A new command needs its
        // class and its serializer added at the same index in both arrays, or classes get matched
        // with the wrong serializers.
        KClass[] subclasses = {
                Reflection.getOrCreateKotlinClass(CreateCalendarEventCommand.class),
                Reflection.getOrCreateKotlinClass(ExpandCommand.class),
                Reflection.getOrCreateKotlinClass(ExpandPropertiesCommand.class),
                Reflection.getOrCreateKotlinClass(ResizeCommand.class)};
        KSerializer[] serializers = {
                CreateCalendarEventSerializer.INSTANCE,
                ExpandSerializer.INSTANCE,
                ExpandPropertiesSerializer.INSTANCE,
                ResizeCommand.INSTANCE.serializer()};
        // The string is the base descriptor's serial name, so renaming it changes the name the
        // serializer reports.
        return new an.LibrarySerializer(new SealedClassSerializer("com.adsbynimbus.render.mraid.Command",
                Reflection.getOrCreateKotlinClass(MraidCommand.class), subclasses, serializers, new Annotation[0]));
    }
}
