/*
 * Builds a new HomeRepositories from the values of three other providers each time get is called,
 * but only when kind is 1. Any other kind throws.
 */
package items;

import app.home.models.HomeRepositories;
import app.themes2.KeyboardThemesRepository;
import app.ui.adapters.HomeScreenConfig;

import com.calsara.keyboard.features.mainApp.core.repository.NewsRepository;

/** A provider over three providers; kind 1 builds the home screen's repositories. */
public final class ItemFactory implements ij.a_2 {
    public final ij.a_2 first;
    public final ij.a_2 second;
    public final ij.a_2 third;
    public final int kind;

    public ItemFactory(ij.a_2 first, ij.a_2 second, ij.a_2 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The kind is checked before any of the three providers is asked for a value. So a wrong
        // kind, such as 0 or 2, fails without touching them.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind + " provides nothing");
        }
        // All three providers are asked again on every call. Their values are cast in argument
        // order, and a value of the wrong type throws ClassCastException.
        return new HomeRepositories((NewsRepository) first.get(), (KeyboardThemesRepository) second.get(), (HomeScreenConfig) third.get());
    }
}
