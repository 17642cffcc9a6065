package filters;

/** Called with the FilterView of the filter chip the user tapped. */
public interface FilterClickHandler extends vj.b_2 {
}
