package extractor;

import media.Format;

import u8.ParsableByteArray;

/** ExoPlayer's TrackOutput under an invented name: receives a track's format, sample data and sample metadata. */
public interface TrackOutput {
    void format(Format format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
