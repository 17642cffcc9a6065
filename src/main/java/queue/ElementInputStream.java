package queue;

import java.io.InputStream;

/** Tape's QueueFile.ElementInputStream under an invented name: reads one element of the queue file. */
public abstract class ElementInputStream extends InputStream {
}
