package nl;

/** kotlin-reflect's OverridingUtil under its obfuscated name (a decompiled library piece); m is isOverridableBy. */
public final class k_2 {
    public final Object typeEquality;

    public k_2(Object typeEquality) {
        this.typeEquality = typeEquality;
    }

    public OverrideCompatibilityInfo m(mk.l_2 superDescriptor, mk.l_2 subDescriptor, Object subClassDescriptor, boolean checkReturnType) {
        throw new UnsupportedOperationException("kotlin-reflect's overriding rules are not part of this build");
    }

    /** OverridingUtil.OverrideCompatibilityInfo; c is the result's ordinal. */
    public interface OverrideCompatibilityInfo {
        int c();
    }
}
