package queue;

import java.io.IOException;

/** Tape's QueueFile.ElementReader under an invented name: reads one element of the given length. */
public interface ElementReader {
    void read(int length, ElementInputStream in) throws IOException;
}
