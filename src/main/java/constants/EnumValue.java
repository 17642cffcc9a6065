package constants;

import names.ClassId;
import names.Name;

/** kotlin-reflect's EnumValue constant under an invented name: an enum class and the name of its entry. */
public final class EnumValue {
    public final ClassId enumClassId;
    public final Name enumEntryName;

    public EnumValue(ClassId enumClassId, Name enumEntryName) {
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }
}
