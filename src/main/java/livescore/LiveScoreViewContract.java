package livescore;

/** The live score screen's view, as its presenter holds it. */
public interface LiveScoreViewContract {
    /** A fixture card's share button was tapped with this fixture. */
    void shareFixture(Object fixture);
}
