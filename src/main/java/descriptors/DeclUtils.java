package descriptors;

/** kotlin-reflect's DescriptorVisibilities under an invented name: which members a declaration may see. */
public final class DeclUtils {
    public static final Object PRIVATE = "private";
    public static final Object PRIVATE_TO_THIS = "private_to_this";
    public static final Object PUBLIC = "public";
    /** ALWAYS_SUITABLE_RECEIVER: any receiver may be used. */
    public static final Object MATCHER = new Object();

    private DeclUtils() {
    }

    /** isPrivate */
    public static boolean isIgnored(Object visibility) {
        return visibility == PRIVATE || visibility == PRIVATE_TO_THIS;
    }

    /** findInvisibleMember: the first of the member and its containers that from can't see, or null. */
    public static mk.d_2 match(Object receiver, mk.d_2 what, ClassDescriptor from) {
        for (mk.l_2 d = what; d != null; d = d.l_4()) {
            if (d instanceof mk.d_2 && isIgnored(((mk.d_2) d).container()) && !isInside(from, d.l_4())) {
                return (mk.d_2) d;
            }
        }
        return null;
    }

    private static boolean isInside(Object from, mk.l_2 container) {
        for (Object d = from; d != null; d = d instanceof mk.l_2 ? ((mk.l_2) d).l_4() : null) {
            if (d == container) {
                return true;
            }
        }
        return false;
    }

    /** An @NotNull argument that came in null (index 3: from). */
    public static void reportNull(int index) {
        throw new IllegalArgumentException("@NotNull argument " + index + " of DescriptorVisibilities must not be null");
    }
}
