package c7;

import s2.AudioSinkHandlerHolder;

/** Posted to the listener's Handler: hands the audio sink error on to the listener. */
public final class AudioSinkErrorRunnable implements Runnable {
    public final AudioSinkHandlerHolder holder;
    public final Exception error;
    public final int kind;

    public AudioSinkErrorRunnable(AudioSinkHandlerHolder holder, Exception error, int kind) {
        this.holder = holder;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.holder.listener.onAudioSinkError(this.error);
    }
}
