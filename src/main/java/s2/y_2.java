package s2;

/** Room's generated shared statements, merged by kind, as the vibes DAO builds it; each empties one table: 5 banners, 9 keyboard themes, 11 product keywords, 13 vibes (VibeSync.clearTable). */
public final class y_2 extends k.d_2 {
    public final int kind;

    public y_2(Object dao, t1.i0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String n() {
        switch (kind) {
            case 5:
                return "DELETE FROM banners";
            case 9:
                return "DELETE FROM keyboard_themes";
            case 11:
                return "DELETE FROM products_keywords";
            case 13:
                return "DELETE FROM vibes";
            default:
                throw new IllegalStateException("No shared statement of kind " + kind);
        }
    }
}
