package lazyjava;

/** A class lookup in a Java package that found no compiled class. */
public final class NotFoundResult extends support.Dimens {
    public static final NotFoundResult INSTANCE = new NotFoundResult();

    private NotFoundResult() {
    }
}
