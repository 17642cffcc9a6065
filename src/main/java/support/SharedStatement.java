package support;

/** The merged shared statement (statements.SharedStatement) as the filter words DAO builds it, in its k.d_2 form. */
public final class SharedStatement extends k.d_2 {
    public final int kind;

    public SharedStatement(Object dao, t1.i0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String n() {
        return statements.SharedStatement.queryOf(kind);
    }
}
