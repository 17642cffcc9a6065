package da;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;

/** Moshi's Types.newParameterizedType under another name, typed as the Util.ParameterizedTypeImpl it returns; hands on to com.squareup.moshi.Types. */
public final class SdkUtils {
    private SdkUtils() {
    }

    public static Util.ParameterizedTypeImpl newParameterizedType(Type rawType, Type... typeArguments) {
        return (Util.ParameterizedTypeImpl) Types.newParameterizedType(rawType, typeArguments);
    }
}
