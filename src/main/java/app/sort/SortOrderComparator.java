package app.sort;

import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;
import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinkWithImpression;

import java.util.Comparator;

/**
 * Orders keyboard config entries by their "order" field, ascending: kind 11 activation slides, 12 themes, 13 toolbar
 * buttons. Kinds 17 and 18 order scored quick links best first: 17 (link, score) pairs, 18 QuickLinkWithImpression;
 * 19 orders next-word (token, probability) pairs most likely first.
 */
public final class SortOrderComparator implements Comparator<Object> {
    public final int kind;

    public SortOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 17 || this.kind == 18 || this.kind == 19) {
            return Double.compare(score(b), score(a));
        }
        return Integer.compare(order(a), order(b));
    }

    private int order(Object item) {
        switch (this.kind) {
            case 11:
                return ((KeyboardActivationConfig.Slide) item).getOrder();
            case 12:
                return ((KeyboardConfigTheme) item).getOrder();
            default:
                return ((KeyboardToolbarButton) item).getOrder();
        }
    }

    private double score(Object item) {
        if (this.kind == 17 || this.kind == 19) {
            return ((Number) ((jj.Pair) item).second).doubleValue();
        }
        return ((QuickLinkWithImpression) item).impressionValue;
    }
}
