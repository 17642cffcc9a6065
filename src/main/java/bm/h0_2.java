package bm;

import java.util.List;

/** kotlin-reflect's SimpleType (a KotlinType) under its obfuscated name (a decompiled library piece); H0 is getArguments. */
public interface h0_2 {
    List<?> H0();
}
