package messages;

/** The error reporter object (ErrorLogger) under its other name: the instance that its static calls go through. */
public final class ErrorLog extends ErrorLogger {
    public static final ErrorLog INSTANCE = new ErrorLog();

    private ErrorLog() {
    }
}
