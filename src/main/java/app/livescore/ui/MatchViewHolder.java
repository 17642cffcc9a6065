/*
 * Keeps a fixture card's FixtureCardBinding so that MatchAdapter can restyle and rebind it; the
 * binding's e view goes to the superclass.
 */
package app.livescore.ui;

import androidx.recyclerview.widget.w1_2;

import app.livescore2.FixtureCardBinding;

public final class MatchViewHolder extends w1_2 {
    public final FixtureCardBinding binding;

    public MatchViewHolder(FixtureCardBinding fixtureCardBinding) {
        super(fixtureCardBinding.e);
        this.binding = fixtureCardBinding;
    }
}
