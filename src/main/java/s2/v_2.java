package s2;

/**
 * Room's generated upsert adapters, merged: INSERT OR REPLACE into the table of the kind the DAO passes;
 * 2 is banners, 4 keyboard themes and 5 product keywords (the tables and bindings of s2.b_2's 13, 16 and 17).
 */
public final class v_2 extends b_2 {
    public v_2(Object dao, t1.i0_2 database, int kind) {
        super(dao, database, kind);
    }

    @Override
    protected String verb() {
        return "INSERT OR REPLACE";
    }

    @Override
    protected int table() {
        switch (kind) {
            case 2:
                return 13;
            case 4:
                return 16;
            case 5:
                return 17;
            default:
                throw new IllegalStateException("No upsert adapter of kind " + kind);
        }
    }
}
