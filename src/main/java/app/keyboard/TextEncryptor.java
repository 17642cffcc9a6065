package app.keyboard;

/** The text encryptor that the browser's analytics part is built with (ServiceModule); nothing calls into it yet. */
public final class TextEncryptor {
}
