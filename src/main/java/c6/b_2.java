package c6;

import java.util.List;

/** Datadog's DataUploader under its obfuscated name, implemented by the merged KeyboardSupport; m uploads one batch. */
public interface b_2 {
    j4.e_2 m(y5.a_2 context, List<?> batch, byte[] metadata);
}
