package c7;

import s2.AudioSinkHandlerHolder;

/** An audio renderer as its sink's listener sees it: the dispatcher of its events. */
public class AudioSink {
    public final AudioSinkHandlerHolder handlerHolder;

    public AudioSink(AudioSinkHandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }
}
