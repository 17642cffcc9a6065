package bm;

import java.util.List;

/** kotlin-reflect's SimpleType (a KotlinType) under its obfuscated name (a decompiled library piece); H0 is getArguments, W getMemberScope. */
public interface h0_2 extends r1_2 {
    List<?> H0();

    /** getMemberScope */
    ul.m_2 W();
}
