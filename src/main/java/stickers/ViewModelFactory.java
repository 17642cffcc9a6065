package stickers;

/** What a request handler's answer is built with; the factory is handed on with the value's options. */
public interface ViewModelFactory {
}
