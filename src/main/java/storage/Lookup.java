package storage;

/** Room's generated shared statements, merged by kind, as the adverts DAO builds it; kind 4 empties the adverts table. */
public final class Lookup extends statements.SharedStatement {
    public Lookup(Object dao, t1.i0_2 database, int kind) {
        super(dao, database, kind);
    }

    @Override
    protected String createQuery() {
        return kind == 4 ? "DELETE FROM adverts" : queryOf(kind);
    }
}
