package tsextractor;

import extractor.ExtractorOutput;

import u8.ParsableByteArray;

import util.TimestampAdjuster;

/** ExoPlayer's SectionPayloadReader under an invented name: reads the sections of one PSI table. */
public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    void consume(ParsableByteArray data);
}
