/*
 * Builds, once at class load, a set of top-level class ids for six built-in names, plus one
 * separate extra class id.
 */
package interception;

import arrays.ArrayCollections;

import builtins.BuiltInClassIds;

import java.util.Iterator;
import java.util.LinkedHashSet;

import names.ClassId;
import names.FqName;

public abstract class ExcludedClassIds {
    public static final LinkedHashSet EXCLUDED_CLASS_IDS;
    public static final ClassId EXTRA_CLASS_ID;

    static {
        Iterable names = (Iterable) ArrayCollections.collectionOf(new FqName[]{BuiltInClassIds.FIRST_EXCLUDED_NAME, BuiltInClassIds.SECOND_EXCLUDED_NAME, BuiltInClassIds.THIRD_EXCLUDED_NAME, BuiltInClassIds.FOURTH_EXCLUDED_NAME, BuiltInClassIds.FIFTH_EXCLUDED_NAME, BuiltInClassIds.SIXTH_EXCLUDED_NAME});
        // LinkedHashSet keeps the listed order for iteration and collapses any names that map to
        // the same id.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(ClassId.topLevel((FqName) it.next()));
        }
        EXCLUDED_CLASS_IDS = linkedHashSet;
        EXTRA_CLASS_ID = ClassId.topLevel(BuiltInClassIds.EXTRA_NAME);
    }
}
