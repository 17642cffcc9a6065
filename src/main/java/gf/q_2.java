package gf;

import app.mivilor.FilterView;
import app.mivilor.MiviLorPresenter;

/**
 * The social hub presenter's merged no-argument callbacks under an obfuscated name; kind 3 is the
 * info item's close button: the item is hidden and the current filter's items shown again.
 */
public final class q_2 implements vj.a_2 {
    public final Object owner;
    public final int kind;

    public q_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        MiviLorPresenter presenter = (MiviLorPresenter) owner;
        presenter.infoItemVisible = false;
        FilterView filter = presenter.currentFilter;
        if (filter != null) {
            presenter.setFilteredItems(filter, hf.h_2.itemsOf(presenter, filter));
        }
        return kotlin.Unit.INSTANCE;
    }
}
