package stream;

import java.io.InputStream;

/** The InputStream Glide's image readers take, under an invented name. */
public abstract class InputSource extends InputStream {
}
