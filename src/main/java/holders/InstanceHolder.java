package holders;

/** A holder type that ApiEnums.checkNotInstance accepts only as null. */
public final class InstanceHolder {
    private InstanceHolder() {
    }
}
