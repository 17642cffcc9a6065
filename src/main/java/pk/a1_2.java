package pk;

/** kotlin-reflect's VariableDescriptorImpl under its obfuscated name (a decompiled library piece). */
public abstract class a1_2 {
    public abstract bm.b0_2 getType();
}
