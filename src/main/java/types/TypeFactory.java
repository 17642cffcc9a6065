package types;

/** Moshi's Types.newParameterizedType under another name; the same as TypeUtils. */
public final class TypeFactory extends TypeUtils {
}
