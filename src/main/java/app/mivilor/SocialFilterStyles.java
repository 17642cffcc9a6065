/*
 * Takes MiviLorStyles in its constructor but keeps no state from it.
 */
package app.mivilor;

public final class SocialFilterStyles {
    public SocialFilterStyles(MiviLorStyles styles) {
        wi.q_2.q(styles, "styles");
    }
}
