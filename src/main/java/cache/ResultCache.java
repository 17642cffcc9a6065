package cache;

import app.internal.ServiceHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** The brand keyword lookup under the name the brand search holds it by; hands on to ServiceHolder of the same kind (22). */
public final class ResultCache {
    public final ServiceHolder holder;

    public ResultCache(int kind, Object unused) {
        this.holder = new ServiceHolder(kind, unused);
    }

    /** Brands stored under the keyword, best ranked first, leaving out the excluded uids; null categories means any. */
    public final ArrayList lookup(String keyword, Set categories, int limit, Collection exclude) {
        return holder.searchBrands(keyword, categories, limit, new LinkedHashSet<>(exclude));
    }
}
