package audio;

import pipeline.Pipeline;

/** Builds a pipeline over the source set on it. */
public final class AudioSinkHandlerHolder {
    public Object source;

    public void setSource(Object source) {
        this.source = source;
    }

    public Pipeline build() {
        return new Pipeline(source);
    }
}
