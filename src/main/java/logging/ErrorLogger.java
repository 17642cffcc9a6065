package logging;

/** Timber's facade under another invented name, as the receiver of bound error callbacks (its method "e"); see Logger. */
public final class ErrorLogger extends Logger {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }
}
