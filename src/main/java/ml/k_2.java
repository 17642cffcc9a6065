package ml;

/** kotlin-reflect's DescriptorRenderer under its obfuscated name (a decompiled library piece): e is its FQ_NAMES_IN_TYPES instance, x render. */
public class k_2 {
    public static final k_2 e = new k_2();

    public String x(Object descriptor) {
        return String.valueOf(descriptor);
    }
}
