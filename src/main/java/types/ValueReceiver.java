package types;

import sinks.ValueSink;

/** Takes a type parameter and the sink that what it finds for it goes to. */
public interface ValueReceiver {
    void receive(Object typeParameter, ValueSink sink);
}
