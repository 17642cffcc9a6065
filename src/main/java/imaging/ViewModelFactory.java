package imaging;

import java.io.IOException;

/** Glide's ImageHeaderParserUtils.OrientationReader (package-private in Glide) under an invented name: reads the orientation and rewinds the source. */
public interface ViewModelFactory {
    int decodeFromDescriptor(ImageDecoder decoder) throws IOException;
}
