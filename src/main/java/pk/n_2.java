/*
 * Keeps a class description's fixed parts, which the constructor sets once. The member scope, the
 * constructor set and the primary constructor stay null until H0 assigns them, so reading them
 * before H0 gives null. A second H0 call overwrites all three.
 */
package pk;

import java.util.Collection;
import java.util.Set;

/** kotlin-reflect's ClassDescriptorImpl under its obfuscated name (a decompiled library piece); H0 is initialize(scope, constructors, primaryConstructor). */
public final class n_2 {
    public final mk.l_2 containingDeclaration;
    public final kl.f_2 name;
    public final mk.a0_2 modality;
    public final int kind;
    public final Collection<?> supertypes;
    public final am.u storageManager;
    /**
     * Only H0 assigns these three fields.
     */
    public lk.a_2 unsubstitutedMemberScope;
    public Set<?> constructors;
    public Object primaryConstructor;

    public n_2(mk.l_2 containingDeclaration, kl.f_2 name, mk.a0_2 modality, int kind, Collection<?> supertypes, am.u storageManager) {
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storageManager = storageManager;
    }

    public void H0(lk.a_2 unsubstitutedMemberScope, Set<?> constructors, Object primaryConstructor) {
        this.unsubstitutedMemberScope = unsubstitutedMemberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }
}
