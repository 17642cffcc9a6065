package lk;

/** kotlin-reflect's CloneableClassScope under its obfuscated name (a decompiled library piece). */
public final class a_2 {
    public final am.u storageManager;
    public final pk.n_2 containingClass;

    public a_2(am.u storageManager, pk.n_2 containingClass) {
        this.storageManager = storageManager;
        this.containingClass = containingClass;
    }
}
