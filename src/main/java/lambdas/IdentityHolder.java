package lambdas;

import java.util.ArrayList;
import java.util.List;

import app.emoji.Category2;
import app.items.CategoryItem;
import app.items.PlaceholderItem;

/** Builds the emoji panel's sections from the categories and whether recent emoji exist: the recents section first when there are any, then one section per category. */
public final class IdentityHolder implements vj.c_2 {
    public static final IdentityHolder INSTANCE = new IdentityHolder();

    private IdentityHolder() {
    }

    @Override
    public Object invoke(Object categories, Object hasRecents) {
        List<Object> sections = new ArrayList<>();
        if ((Boolean) hasRecents) {
            sections.add(new PlaceholderItem());
        }
        for (Object category : (List<?>) categories) {
            sections.add(new CategoryItem((Category2) category));
        }
        return sections;
    }
}
