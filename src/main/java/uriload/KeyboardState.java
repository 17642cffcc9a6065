package uriload;

import java.io.InputStream;

/** The stream a parser reads (an InputStream in ExoPlayer's ParsingLoadable.Parser) under an invented name. */
public abstract class KeyboardState extends InputStream {
}
