package lambdas;

import kotlin.jvm.functions.Function0;

/** The initializers of TenorAdConfigs' lazy values: the ad unit and the custom native format that TenorAdLoader loads GIF ads with. */
public final class Initializers {
    public static final Function0<String> TENOR_PRIMARY_CONFIG = () -> "YOUR_AD_UNIT_ID";
    public static final Function0<String> TENOR_SECONDARY_CONFIG = () -> "YOUR_CUSTOM_FORMAT_ID";

    private Initializers() {
    }
}
