package bi;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** kotlin-reflect's rendering lambdas under an obfuscated name (a decompiled library piece): n renders a member, s an annotation argument "name=value". */
public final class j_2 {
    public static final Function1<Object, CharSequence> n = String::valueOf;
    public static final Function1<Object, CharSequence> s = entry -> ((Map.Entry<?, ?>) entry).getKey() + "=" + ((Map.Entry<?, ?>) entry).getValue();

    private j_2() {
    }
}
