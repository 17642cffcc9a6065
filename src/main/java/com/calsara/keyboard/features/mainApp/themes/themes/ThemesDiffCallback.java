/*
 * Gives a list differ the sizes of two fixed lists and per-position comparisons, with kind picking
 * the rules. Kind 0 compares mixed theme view models and section headers. Kind 1 compares
 * wallpapers. Any other kind compares ThemeItem entries. Positions are read straight from the
 * lists, so the differ must pass indexes within each list's size.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import java.util.List;
import java.util.Objects;

import themes.ThemeItem;
import diff.ListDiffCallback;
import app.wallpapers.Wallpaper;

/**
 * Compares two lists; kind selects whether theme items, wallpapers or catalog entries are compared.
 */
public final class ThemesDiffCallback extends ListDiffCallback {
    /**
     * Must match what the lists hold: kind 1 casts every element to Wallpaper, so other element
     * types there throw ClassCastException.
     */
    public final int kind;
    public final List previousList;
    public final List newList;

    public ThemesDiffCallback(List previousList, int kind, List newList) {
        super();
        this.kind = kind;
        this.previousList = previousList;
        this.newList = newList;
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final int getOldListSize() {
        return previousList.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (kind) {
            case 0:
                {
                    Object previousItem = previousList.get(oldItemPosition);
                    Object newItem = newList.get(newItemPosition);
                    if (previousItem instanceof ThemeItemViewModel && newItem instanceof ThemeItemViewModel) {
                        // Two theme models have the same contents when their state objects are
                        // equal by equals; null on both sides counts as equal.
                        return Objects.equals(((ThemeItemViewModel) previousItem).state, ((ThemeItemViewModel) newItem).state);
                    }
                    // Mixed pairs, such as a header against a theme model, fall through and return
                    // false; two headers match on their title resource id.
                    return previousItem instanceof SectionHeaderItem && newItem instanceof SectionHeaderItem
                            && ((SectionHeaderItem) previousItem).titleRes == ((SectionHeaderItem) newItem).titleRes;
                }
            case 1:
                // Wallpapers are always reported unchanged, so a pair matched by id in
                // areItemsTheSame is never rebound.
                return true;
            default:
                {
                    Object previousItem = previousList.get(oldItemPosition);
                    Object newItem = newList.get(newItemPosition);
                    // state is compared with ==, unlike the equals check in kind 0, and any pair
                    // that is not two ThemeItems is different.
                    return previousItem instanceof ThemeItem && newItem instanceof ThemeItem
                            && ((ThemeItem) previousItem).state == ((ThemeItem) newItem).state;
                }
        }
    }

    /**
     * Identity is the theme id, the header title, the wallpaper id, or the catalog content id, by
     * kind.
     */
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (kind) {
            case 0:
                {
                    Object previousItem = previousList.get(oldItemPosition);
                    Object newItem = newList.get(newItemPosition);
                    if (previousItem instanceof ThemeItemViewModel && newItem instanceof ThemeItemViewModel) {
                        // Theme models are the same item when their theme ids are equal, even if
                        // their state has changed.
                        return Objects.equals(((ThemeItemViewModel) previousItem).theme.getId(), ((ThemeItemViewModel) newItem).theme.getId());
                    }
                    return previousItem instanceof SectionHeaderItem && newItem instanceof SectionHeaderItem
                            && ((SectionHeaderItem) previousItem).titleRes == ((SectionHeaderItem) newItem).titleRes;
                }
            case 1:
                // Ids compare with Objects.equals, so two wallpapers with null ids count as the
                // same item.
                return Objects.equals(((Wallpaper) previousList.get(oldItemPosition)).id, ((Wallpaper) newList.get(newItemPosition)).id);
            default:
                {
                    Object previousItem = previousList.get(oldItemPosition);
                    Object newItem = newList.get(newItemPosition);
                    // A pair that is not two ThemeItems never matches; otherwise identity is the
                    // theme id.
                    return previousItem instanceof ThemeItem && newItem instanceof ThemeItem
                            && Objects.equals(((ThemeItem) previousItem).theme.getId(), ((ThemeItem) newItem).theme.getId());
                }
        }
    }
}
