/*
 * Holds one fixed public static array of integer attribute identifiers, and no other members.
 */
package attributes;

public abstract class AttributeIds {

    public static final int[] attributeIds = {
            16842948,
            16842987,
            16842993,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969343,
            2130969772,
            2130969844,
            2130969859
    };
}
