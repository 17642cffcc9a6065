/* Stand-in for page-indicator-view's scale-down animation (not served here): like the scale animation, with the selected dot shrinking by the scale factor. */
package animators;

import config.ConfigSource;

public final class OffsetAnimator extends CornerAnimator {

    public OffsetAnimator(ConfigSource listener) {
        super(listener);
    }

    @Override
    protected boolean grows() {
        return false;
    }
}
