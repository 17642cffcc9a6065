package presenter;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

/** The merged holder class in its local-suggestion-store role: the SDK database that the suggestion search reads when full-text search is off. */
public final class FullScreenErrorPresenter {
    public final Object databaseHolder;

    public FullScreenErrorPresenter(DatabaseHolder databaseHolder) {
        this.databaseHolder = databaseHolder;
    }
}
