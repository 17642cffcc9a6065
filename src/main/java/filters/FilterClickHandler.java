package filters;

import kotlin.jvm.functions.Function1;

/** Called with the FilterView of the filter chip the user tapped. */
public interface FilterClickHandler extends Function1 {
}
