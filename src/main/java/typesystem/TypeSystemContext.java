package typesystem;

import java.util.List;

import types.FlexibleTypeRef;
import types.KotlinTypeRef;
import types.SimpleTypeRef;
import types.TypeArgumentRef;
import types.TypeConstructorRef;

/** kotlin-reflect's TypeSystemContext under an invented name: the questions the resolver asks of a type. */
public interface TypeSystemContext {
    FlexibleTypeRef asFlexibleType(TypeMarker type);

    SimpleTypeRef lowerBound(FlexibleTypeRef type);

    TypeConstructorRef typeConstructor(TypeMarker type);

    List parameters(TypeConstructorRef constructor);

    List arguments(TypeMarker type);

    boolean isStarProjection(TypeArgumentRef argument);

    KotlinTypeRef argumentType(TypeArgumentRef argument);
}
