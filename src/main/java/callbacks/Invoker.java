package callbacks;

/** A callback that is handed one value. */
public interface Invoker {
    void invoke(Object value);
}
