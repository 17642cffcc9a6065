package s2;

/** Room's generated shared statements, merged by kind, as the vibes DAO builds it; kind 13 empties the vibes table (VibeSync.clearTable). */
public final class y_2 extends k.d_2 {
    public final int kind;

    public y_2(Object dao, t1.i0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String n() {
        switch (kind) {
            case 13:
                return "DELETE FROM vibes";
            default:
                throw new IllegalStateException("No shared statement of kind " + kind);
        }
    }
}
