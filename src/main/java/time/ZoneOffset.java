package time;

/** ThreeTen's ZoneOffset under the name the SDK files import; a zone id (eo.s_2) holding org.threeten.bp.ZoneOffset. */
public class ZoneOffset extends eo.s_2 {
    public static final ZoneOffset UTC = new ZoneOffset(org.threeten.bp.ZoneOffset.UTC);

    public final org.threeten.bp.ZoneOffset offset;

    protected ZoneOffset(org.threeten.bp.ZoneOffset offset) {
        super(offset);
        this.offset = offset;
    }
}
