/*
 * Bundles the bar styles, list styles, context and filter binding component that MiviLorPresenter
 * reads when it builds the FiltersAdapter for the filter bar; each field is set once in the
 * constructor.
 */
package app.mivilor;

import android.content.Context;

import abcbar.AbcBarStyles;

public final class MiviLorBindings {
    public final AbcBarStyles abcBarStyles;
    public final MiviLorStyles styles;
    public final Context context;
    /**
     * Passed to FiltersAdapter as its last constructor argument.
     */
    public final SocialFilterBindings filtersAdapterBindingComponent;

    public MiviLorBindings(AbcBarStyles abcBarStyles, MiviLorStyles styles, Context context, SocialFilterBindings filtersAdapterBindingComponent) {
        wi.q_2.q(abcBarStyles, "abcBarStyles");
        wi.q_2.q(styles, "styles");
        wi.q_2.q(context, "context");
        wi.q_2.q(filtersAdapterBindingComponent, "filtersAdapterBindingComponent");
        this.abcBarStyles = abcBarStyles;
        this.styles = styles;
        this.context = context;
        this.filtersAdapterBindingComponent = filtersAdapterBindingComponent;
    }
}
