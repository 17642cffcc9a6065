package hf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mivilor.FilterType;
import app.mivilor.FilterView;
import app.mivilor.MiviLorPresenter;
import app.mivilor.ThemeProvider;
import errors.ErrorHandler;
import filters.FilterClickHandler;
import functions.Callback1;

/**
 * The social hub presenter's merged one-argument callbacks under an obfuscated name; kind picks the
 * body: 16 a connectivity change (a failed load is retried once the network is back), 17 an error
 * of that subscription, 18 a tapped filter chip, 19 and 20 a link the Twitch or YouTube player
 * opens.
 */
public final class h_2 implements FilterClickHandler, Callback1 {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 16: {
                MiviLorPresenter presenter = (MiviLorPresenter) owner;
                if (Boolean.TRUE.equals(value) && presenter.state == ThemeProvider.Failed) {
                    presenter.fetchItems();
                }
                break;
            }
            case 17:
                ((ErrorHandler) owner).showError((Throwable) value);
                break;
            case 18: {
                MiviLorPresenter presenter = (MiviLorPresenter) owner;
                FilterView filter = (FilterView) value;
                FilterView previous = presenter.currentFilter;
                if (previous != null) {
                    previous.selected = false;
                    previous.a(14);
                }
                filter.selected = true;
                filter.a(14);
                presenter.currentFilter = filter;
                presenter.setFilteredItems(filter, itemsOf(presenter, filter));
                break;
            }
            case 19:
            case 20:
                ((MiviLorPresenter) owner).linkNavigator.open((String) value, false);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The presenter's items that the filter shows: all of them for ALL, else those of its type. */
    public static List itemsOf(MiviLorPresenter presenter, FilterView filter) {
        List items = presenter.items;
        if (items == null) {
            return new ArrayList();
        }
        if (filter.filter == FilterType.ALL) {
            return items;
        }
        Map filters = presenter.itemFilters;
        ArrayList shown = new ArrayList();
        for (Object item : items) {
            if (filters != null && filter.equals(filters.get(item))) {
                shown.add(item);
            }
        }
        return shown;
    }
}
