package s2;

/** Room's generated SharedSQLiteStatement, merged by kind, as the brands DAO builds it; kind 6 deletes every brand. */
public class ServiceStatement extends k.d_2 {
    public final int kind;

    public ServiceStatement(Object dao, t1.i0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String n() {
        switch (kind) {
            case 6:
                return "DELETE FROM brands";
            default:
                throw new IllegalStateException("No shared statement of kind " + kind);
        }
    }
}
