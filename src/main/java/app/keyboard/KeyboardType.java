/*
 * Value type for a pair of an input class and a variation string. Equality, hashing and text form
 * all depend on both fields, so instances with equal strings can be used as map keys or compared.
 */
package app.keyboard;

import text.HashHelper;

import util.Intrinsics;

public final class KeyboardType {
    public static final KeyboardType TEXT_URI = new KeyboardType("text", "uri");
    public static final KeyboardType DEFAULT_NORMAL = new KeyboardType("0", "normal");
    public final String inputClass;
    public final String variation;

    /**
     * Both strings are required; a null argument is rejected by the parameter check.
     */
    public KeyboardType(String inputClass, String variation) {
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(variation, "variation");
        this.inputClass = inputClass;
        this.variation = variation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardType)) {
            return false;
        }
        KeyboardType typeOthers = (KeyboardType) obj;
        String getterTypeOthers = typeOthers.inputClass;
        if (!Intrinsics.areEqual(this.inputClass, getterTypeOthers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variation, typeOthers.variation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int r = this.inputClass.hashCode() * 31;
        return this.variation.hashCode() + r;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyboardType(inputClass=");
        sb.append(this.inputClass);
        sb.append(", variation=");
        return HashHelper.appendAndBuild(sb, this.variation, ")");
    }
}
