/*
 * Wraps one SocialFilterStyles instance; MiviLorBindings holds it, and the presenter passes it to
 * FiltersAdapter when building the filter bar.
 */
package app.mivilor;

public final class SocialFilterBindings {
    public final SocialFilterStyles socialFilterBindingAdapters;

    public SocialFilterBindings(SocialFilterStyles socialFilterBindingAdapters) {
        wi.q_2.q(socialFilterBindingAdapters, "_socialFilterBindingAdapters");
        this.socialFilterBindingAdapters = socialFilterBindingAdapters;
    }
}
