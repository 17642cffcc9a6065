package extractor;

/** ExoPlayer's ExtractorOutput under an invented name; track gives the output of one track. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
