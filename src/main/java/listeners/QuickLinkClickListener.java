package listeners;

import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.search.internal.QuickLinkAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The tap on a quick-link row: hands the link and its position to the adapter's link click function. */
public final class QuickLinkClickListener implements Function0<Unit> {
    public final QuickLinkAdapter adapter;
    public final QuickLink quickLink;
    public final int position;

    public QuickLinkClickListener(QuickLinkAdapter adapter, QuickLink quickLink, int position) {
        this.adapter = adapter;
        this.quickLink = quickLink;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        adapter.getOnLinkClick().invoke(quickLink, position);
        return Unit.INSTANCE;
    }
}
