/*
 * Applies one of two updates to a VibesSearchPresenter, chosen by the kind given at construction.
 * Kind 0 takes a new section list, stores it on the owner, shows it on the screen if one is
 * attached, and restores the selection. Any other kind takes a refreshing flag and, while
 * refreshing, puts a placeholder item at the front of the stored sections. Both paths share the
 * owner's sections, selectedSection and screen fields and return the same unit value.
 */
package app.emoji.suggestions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.items.BindableItem;
import app.items.NamedItem;
import app.items.PlaceholderItem;
import kj.p_2;
import vj.b_2;
import wi.q_2;
import wj.l_2;

public final class SuggestionsUpdateLambda extends l_2 implements b_2 {
    public final int kind;
    public final VibesSearchPresenter owner;

    public SuggestionsUpdateLambda(VibesSearchPresenter owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        jj.q_2 unit = jj.q_2.a;
        int kind = this.kind;
        VibesSearchPresenter owner = this.owner;
        switch (kind) {
            case 0 -> {
                List sections = (List)obj;
                q_2.n(sections);
                // An empty list is ignored, so the stored sections, screen and selection all stay
                // as they were.
                if (!((Collection)sections).isEmpty()) {
                    owner.sections = sections;
                    VibesScreenView screen = owner.screen;
                    if (screen != null) {
                        screen.screenHandler.showSuggestions(sections);
                    }

                    BindableItem currentSelectedSection = owner.selectedSection;
                    BindableItem currentSelected = null;
                    // With no earlier selection, currentSelected stays null and the owner picks
                    // the section itself through selectSection.
                    if (currentSelectedSection != null) {
                        for (Object candidate : sections) {
                            BindableItem sectionItem = (BindableItem)candidate;
                            boolean match;
                            // Two placeholders always match; otherwise each side's name, or null
                            // when it is not a NamedItem, is compared with q_2.d.
                            if (currentSelectedSection instanceof PlaceholderItem && sectionItem instanceof PlaceholderItem) {
                                match = true;
                            } else {
                                String selectedName = currentSelectedSection instanceof NamedItem ? ((NamedItem)currentSelectedSection).name : null;
                                String availableName = sectionItem instanceof NamedItem ? ((NamedItem)sectionItem).name : null;
                                match = q_2.d(selectedName, availableName);
                            }

                            if (match) {
                                currentSelected = sectionItem;
                                break;
                            }
                        }

                        // When no section matches the old selection, the fallback item is marked
                        // selected directly rather than through selectSection.
                        if (currentSelected == null) {
                            currentSelected = (BindableItem)p_2.Z0(sections);
                        }
                    }

                    if (currentSelected == null) {
                        owner.selectSection((BindableItem)p_2.Z0(sections), 0, false);
                    } else {
                        currentSelected.setSelected(true);
                        owner.selectedSection = currentSelected;
                    }
                }

                return unit;
            }
            default -> {
                Boolean isRefreshing = (Boolean)obj;
                List currentSections = owner.sections;
                BindableItem firstSection = currentSections != null ? (BindableItem)p_2.Z0(currentSections) : null;
                // A refresh does nothing when the item taken from the stored sections is already a
                // PlaceholderItem.
                if (!(firstSection instanceof PlaceholderItem)) {
                    q_2.n(isRefreshing);
                    // A false flag leaves the sections alone; no existing placeholder is removed
                    // here.
                    if (isRefreshing) {
                        List updatedSections = null;
                        List existingSections = owner.sections;
                        if (existingSections != null) {
                            ArrayList withPlaceholder = p_2.A1((Collection)existingSections);
                            withPlaceholder.add(0, new PlaceholderItem());
                            updatedSections = p_2.z1(withPlaceholder);
                            VibesScreenView screen = owner.screen;
                            if (screen != null) {
                                screen.screenHandler.showSuggestions(updatedSections);
                            }
                        }

                        // If the owner had no sections, updatedSections is still null, so sections
                        // stays null and the screen is not updated.
                        owner.sections = updatedSections;
                    }
                }

                return unit;
            }
        }
    }
}
