package wiring;

import android.content.Context;

import javax.inject.Provider;

import analytics.KeyboardAnalytics;
import app.core.model.EditorAccess;
import app.emoji.EmojiDataSource;
import app.emoji.EmojiDependencies;
import app.internal.RateLimitOverlayBinding;
import app.themes2.KeyboardThemesRepository;
import shimmer.KeyboardBackgroundDrawables;
import styles.KeyboardBackgroundStyles;

/**
 * The keyboard graph's factories of three inputs, by kind: 4 the toolbar theme service (context, themes, background
 * lookup), 5 the emoji feature's dependencies (editor, emoji data, analytics), 6 the keyboard background drawables
 * (themes, context, background styles). Each get() builds a new instance.
 */
public final class CompositeFactory implements ij.a_2 {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public CompositeFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                return new RateLimitOverlayBinding((Context) first.get(), (KeyboardThemesRepository) second.get(), (styles.KeyboardBackgroundStyles) third.get());
            case 5:
                return new EmojiDependencies((EditorAccess) first.get(), (EmojiDataSource) second.get(), (KeyboardAnalytics) third.get());
            default:
                return new KeyboardBackgroundDrawables((Context) second.get(), (KeyboardThemesRepository) first.get(), (KeyboardBackgroundStyles) third.get());
        }
    }
}
