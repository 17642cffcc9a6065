package single;

import io.reactivex.SingleSource;

/** The source of a vibe search presenter's suggestion sections: one Single emission of the section list. */
public interface SuggestionsSource<T> extends SingleSource<T> {
}
