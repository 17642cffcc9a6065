package livescore;

/** The live score screen's view, as its presenter holds it. */
public interface LiveScoreViewContract {
}
