/*
 * Handles clicks on the playback panel's controls. ViewFactory creates one instance per control,
 * with action 0, 1 or 2. Each branch reads the owner's presenter and casts it to MiviLorPresenter
 * before acting on it. When the presenter has not been set yet, a branch throws an
 * uninitialized-property error instead.
 */
package app.mivilor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value falls
     * through to the link-opening branch.
     */
    public final int action;
    public final MiviLorContentView owner;

    public ControlClickListener(MiviLorContentView miviLorContentView, int i) {
        this.action = i;
        this.owner = miviLorContentView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MiviLorContentView owner = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Annotated presenter = owner.presenter;
                if (presenter != null) {
                    // Closes the player and returns to the list
                    MiviLorPresenter miviLorPresenter = (MiviLorPresenter) presenter;
                    // Clearing selectedItem here turns a later link click (the default branch)
                    // into a no-op until selectedItem is set again.
                    miviLorPresenter.selectedItem = null;
                    miviLorPresenter.loadPending = false;
                    MiviLorContentView contentView = miviLorPresenter.presenterView;
                    if (contentView != null) {
                        // hasMultipleFilters decides whether showList puts the filter RecyclerView
                        // back into the bar or clears it.
                        contentView.showList(miviLorPresenter.hasMultipleFilters);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Annotated presenter2 = owner.presenter;
                // Action 1 only delegates to removeInfoItem; this branch touches no view state
                // itself.
                if (presenter2 != null) {
                    ((MiviLorPresenter) presenter2).removeInfoItem();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Annotated presenter3 = owner.presenter;
                if (presenter3 != null) {
                    MiviLorPresenter miviLorPresenter2 = (MiviLorPresenter) presenter3;
                    ItemView itemView = miviLorPresenter2.selectedItem;
                    // Nothing is opened when no item is selected or the selected item has no url;
                    // otherwise the url and false go to linkNavigator.open.
                    if (itemView != null) {
                        String url = itemView.url;
                        if (url != null) {
                            miviLorPresenter2.linkNavigator.open(url, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
        }
    }
}
