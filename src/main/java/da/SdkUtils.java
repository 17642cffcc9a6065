package da;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;

/** Moshi's Types.newParameterizedType under another name, typed as the Util.ParameterizedTypeImpl it returns (hands on to com.squareup.moshi.Types), and the SDK's launch of a load with a result callback. */
public final class SdkUtils {
    private SdkUtils() {
    }

    public static Util.ParameterizedTypeImpl newParameterizedType(Type rawType, Type... typeArguments) {
        return (Util.ParameterizedTypeImpl) Types.newParameterizedType(rawType, typeArguments);
    }

    /** Launches the suspend block (a SuspendLambda) off the main thread and hands its result to onResult. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function1 block, kotlin.jvm.functions.Function1 onResult) {
        return SdkLaunch.launchWithResult(block, onResult);
    }
}
