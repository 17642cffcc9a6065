package encoders;

/** Firebase encoders' ObjectEncoder under an invented name: an Encoder of one class of objects. */
public interface ObjectEncoder<T> extends Encoder<T, Object> {
}
