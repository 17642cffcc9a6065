/*
 * List item for a Category2 whose name, passed up to NamedItem, is the category's id.
 */
package app.items;

import app.emoji.Category2;

import util.Intrinsics;

public final class CategoryItem extends NamedItem {

    public final Category2 category;

    public CategoryItem(Category2 category) {
        super(category.id);
        Intrinsics.q(category, "category");
        this.category = category;
    }
}
