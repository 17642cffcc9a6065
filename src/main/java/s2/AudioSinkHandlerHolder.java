package s2;

/** Hands an audio renderer's events to its listener on the listener's Handler; a null handler drops them. */
public final class AudioSinkHandlerHolder {
    /** Receives audio sink errors. */
    public interface Listener {
        void onAudioSinkError(Exception error);
    }

    public final Object handler;
    public final Listener listener;

    public AudioSinkHandlerHolder(android.os.Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
