/*
 * Drives one keyboard indicator animation, chosen by the ordinal of the PlayerSettings category.
 * For ordinals 1 to 9, applyAnimation creates the matching animator on first use in a slot of the
 * ActivationPresenter and updates its values and duration from the settings. It then either plays
 * that animator or, when reverse is set, moves it to the stored progress fraction, and keeps it in
 * currentAnimator. Ordinal 0 only passes null to the ConfigSource's onAnimationUpdated, and higher
 * ordinals change nothing.
 */
package app.keyboard.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import animators.BaseAnimator;
import animators.BoundsAnimator;
import animators.CoordinateAnimator;
import animators.CornerAnimator;
import animators.DimensionProperty;
import animators.OffsetAnimator;
import animators.SizeAnimator;
import animators.SlideAnimator;
import animators.SweepAnimator;
import app.ui.binding2.ActivationPresenter;
import config.ConfigSource;
import concurrent.future.Dimens;
import ui.settings.Orientation;
import ui.settings.PlayerSettings;

public final class ProviderAdapter {
    /**
     * Animator last configured by applyAnimation; it is not updated for category ordinal 0 or for
     * any ordinal without a branch.
     */
    public BaseAnimator currentAnimator;
    /**
     * Fraction of the animation used when reverse is true; the SizeAnimator branch multiplies it
     * by the duration in milliseconds, so 0.5 with 400 ms positions the animation at 200 ms.
     */
    public float progress;
    /**
     * When true, applyAnimation positions the animator at progress instead of starting it.
     */
    public boolean reverse;
    /**
     * Holds one lazily created animator per category, so later calls reuse and reconfigure the
     * same instance instead of building a new one.
     */
    public final ActivationPresenter animators;
    public final ConfigSource view;
    public final PlayerSettings state;

    public ProviderAdapter(PlayerSettings playerSettings, ConfigSource configSource) {
        // The presenter is built on the same ConfigSource that is kept in view.
        this.animators = new ActivationPresenter(configSource);
        this.view = configSource;
        this.state = playerSettings;
    }

    /**
     * Reads the category and all values from state on each call, so calling again after a settings
     * change updates the cached animator's targets and duration.
     */
    public final void applyAnimation() {
        PlayerSettings playerSettings = this.state;
        int ordinal = playerSettings.getCategory().ordinal();
        // becomes 1 once the full-length child animator has been positioned
        int offsetStarted = 0;
        if (ordinal == 0) {
            // Category ordinal 0 has no animation: the ConfigSource receives null, and
            // currentAnimator keeps its previous value.
            this.view.onAnimationUpdated(null);
        } else if (ordinal == 1) {
            int backgroundColor = playerSettings.backgroundColor;
            int colorValue = playerSettings.colorValue;
            long endTime = playerSettings.endTime;
            // Created on first use; the three CoordinateAnimator slots differ by the second
            // constructor argument, which is 0 here and 1 and 2 further down.
            if (this.animators.analytics == null) {
                this.animators.analytics = new CoordinateAnimator((ConfigSource) this.animators.webView, 0);
            }

            CoordinateAnimator coordinateAnimator = (CoordinateAnimator) this.animators.analytics;
            // Holders are replaced only when an animator already exists and hasChanged reports a
            // new color pair; the new start and end values are stored first, so the next call
            // compares against them.
            if (coordinateAnimator.animator != null && coordinateAnimator.hasChanged(colorValue, backgroundColor)) {
                coordinateAnimator.startValue = colorValue;
                coordinateAnimator.endValue = backgroundColor;
                PropertyValuesHolder holder = coordinateAnimator.createHolder(false);
                PropertyValuesHolder holder1 = coordinateAnimator.createHolder(true);
                ((ValueAnimator) coordinateAnimator.animator).setValues(holder, holder1);
            }
            // Duration is applied on every call, whether or not the values changed.
            coordinateAnimator.setDuration(endTime);
            // With reverse set, the animator is moved to the stored progress fraction rather than
            // played from the start.
            if (this.reverse) {
                coordinateAnimator.seek(this.progress);
            } else {
                coordinateAnimator.start();
            }
            this.currentAnimator = coordinateAnimator;
        } else if (ordinal == 2) {
            int backgroundColor = playerSettings.backgroundColor;
            int colorValue = playerSettings.colorValue;
            int fontSize = playerSettings.fontSize;
            float alpha = playerSettings.alpha;
            long endTime = playerSettings.endTime;
            if (this.animators.navigator == null) {
                this.animators.navigator = new CornerAnimator((ConfigSource) this.animators.webView);
            }

            CornerAnimator cornerAnimator = (CornerAnimator) this.animators.navigator;
            // configure is called with all four values on every call, unlike the coordinate
            // branches, which check for changes here.
            cornerAnimator.configure(colorValue, backgroundColor, fontSize, alpha);
            cornerAnimator.setDuration(endTime);
            if (this.reverse) {
                cornerAnimator.seek(this.progress);
            } else {
                cornerAnimator.start();
            }
            this.currentAnimator = cornerAnimator;
        } else if (ordinal == 3) {
            boolean enabled = playerSettings.enabled;
            // enabled chooses the pair of positions: rank to speed when true, timeout to rank when
            // false; with enabled false, timeout 2 and rank 5, the animation runs from 2 to 5.
            int from = enabled ? playerSettings.rank : playerSettings.timeout;
            int to = enabled ? playerSettings.speed : playerSettings.rank;
            // Both positions are turned into coordinates through Dimens with the same settings, so
            // one mapping applies to start and end.
            int startCoordinate = Dimens.getCoordinate(playerSettings, from);
            int endCoordinate = Dimens.getCoordinate(playerSettings, to);
            // Direction is decided on the raw positions, not on the coordinates: going from 5 to 2
            // gives forward false.
            boolean forward = to > from;

            int fontSize = playerSettings.fontSize;
            long endTime = playerSettings.endTime;
            if (this.animators.settings == null) {
                this.animators.settings = new SweepAnimator((ConfigSource) this.animators.webView);
            }

            // configure returns the SweepAnimator, so the duration is chained onto it; this branch
            // and the slide branch position with setProgress rather than seek.
            SweepAnimator configure = ((SweepAnimator) this.animators.settings).configure(startCoordinate, endCoordinate, fontSize, forward).withDuration(endTime);
            if (this.reverse) {
                configure.setProgress(this.progress);
            } else {
                configure.start();
            }
            this.currentAnimator = configure;
        } else if (ordinal == 4) {
            boolean enabled = playerSettings.enabled;
            int from = enabled ? playerSettings.rank : playerSettings.timeout;
            int to = enabled ? playerSettings.speed : playerSettings.rank;
            int startCoordinate = Dimens.getCoordinate(playerSettings, from);
            int endCoordinate = Dimens.getCoordinate(playerSettings, to);
            long endTime = playerSettings.endTime;
            if (this.animators.appContext == null) {
                this.animators.appContext = new CoordinateAnimator((ConfigSource) this.animators.webView, 1);
            }

            CoordinateAnimator coordinateAnimator1 = (CoordinateAnimator) this.animators.appContext;
            // Only one integer holder is set, running from the start to the end coordinate;
            // IntEvaluator keeps the interpolated values whole numbers.
            if (coordinateAnimator1.animator != null && coordinateAnimator1.hasChanged(startCoordinate, endCoordinate)) {
                coordinateAnimator1.startValue = startCoordinate;
                coordinateAnimator1.endValue = endCoordinate;
                PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", startCoordinate, endCoordinate);
                holder.setEvaluator(new IntEvaluator());
                ((ValueAnimator) coordinateAnimator1.animator).setValues(holder);
            }
            coordinateAnimator1.setDuration(endTime);
            if (this.reverse) {
                coordinateAnimator1.seek(this.progress);
            } else {
                coordinateAnimator1.start();
            }
            this.currentAnimator = coordinateAnimator1;
        } else if (ordinal == 5) {
            int backgroundColor = playerSettings.backgroundColor;
            int colorValue = playerSettings.colorValue;
            int fontSize = playerSettings.fontSize;
            int elevation = playerSettings.elevation;
            long endTime = playerSettings.endTime;
            if (this.animators.activity == null) {
                this.animators.activity = new BoundsAnimator((ConfigSource) this.animators.webView);
            }

            BoundsAnimator boundsAnimator = (BoundsAnimator) this.animators.activity;
            // BoundsAnimator compares all four values here, so a change in font size or elevation
            // alone also rebuilds the holders.
            if (boundsAnimator.animator != null && (boundsAnimator.startValue != colorValue || boundsAnimator.endValue != backgroundColor || boundsAnimator.fontSize != fontSize || boundsAnimator.elevation != elevation)) {
                boundsAnimator.startValue = colorValue;
                boundsAnimator.endValue = backgroundColor;
                boundsAnimator.fontSize = fontSize;
                boundsAnimator.elevation = elevation;
                // Six holders are set together: a false and a true variant each for the colors,
                // the font size and the elevation.
                PropertyValuesHolder holder = boundsAnimator.createHolder(false);
                PropertyValuesHolder holder1 = boundsAnimator.createHolder(true);
                PropertyValuesHolder holder2 = boundsAnimator.createFontSizeHolder(false);
                PropertyValuesHolder holder3 = boundsAnimator.createFontSizeHolder(true);
                PropertyValuesHolder holder4 = boundsAnimator.createElevationHolder(false);
                PropertyValuesHolder holder5 = boundsAnimator.createElevationHolder(true);
                ((ValueAnimator) boundsAnimator.animator).setValues(holder, holder1, holder2, holder3, holder4, holder5);
            }
            boundsAnimator.setDuration(endTime);
            if (this.reverse) {
                boundsAnimator.seek(this.progress);
            } else {
                boundsAnimator.start();
            }
            this.currentAnimator = boundsAnimator;
        } else if (ordinal == 6) {
            boolean enabled = playerSettings.enabled;
            int from = enabled ? playerSettings.rank : playerSettings.timeout;
            int to = enabled ? playerSettings.speed : playerSettings.rank;
            int startCoordinate = Dimens.getCoordinate(playerSettings, from);
            int endCoordinate = Dimens.getCoordinate(playerSettings, to);
            boolean forward = to > from;

            int fontSize = playerSettings.fontSize;
            long endTime = playerSettings.endTime;
            if (this.animators.browserSession == null) {
                this.animators.browserSession = new SlideAnimator((ConfigSource) this.animators.webView);
            }

            SlideAnimator slideAnimator = (SlideAnimator) this.animators.browserSession;
            // Takes the same inputs as the sweep branch, applied through separate configure and
            // setDuration calls.
            slideAnimator.configure(startCoordinate, endCoordinate, fontSize, forward);
            slideAnimator.setDuration(endTime);
            if (this.reverse) {
                slideAnimator.setProgress(this.progress);
            } else {
                slideAnimator.start();
            }
            this.currentAnimator = slideAnimator;
        } else if (ordinal == 7) {
            boolean enabled = playerSettings.enabled;
            int from = enabled ? playerSettings.rank : playerSettings.timeout;
            int to = enabled ? playerSettings.speed : playerSettings.rank;
            int startCoordinate = Dimens.getCoordinate(playerSettings, from);
            int endCoordinate = Dimens.getCoordinate(playerSettings, to);

            // The spacing added to both height targets comes from gravity in horizontal
            // orientation and from maxLines otherwise.
            int spacing = playerSettings.getOrientation() == Orientation.HORIZONTAL ? playerSettings.gravity : playerSettings.maxLines;
            int fontSize = playerSettings.fontSize;
            // Height targets: with fontSize 10 and spacing 4, expanded is 34 and collapsed is 14.
            int expanded = (fontSize * 3) + spacing;
            int collapsed = spacing + fontSize;
            long endTime = playerSettings.endTime;
            if (this.animators.flowNavigator == null) {
                this.animators.flowNavigator = new SizeAnimator((ConfigSource) this.animators.webView);
            }

            SizeAnimator sizeAnimator = (SizeAnimator) this.animators.flowNavigator;
            sizeAnimator.setDuration(endTime);
            // The AnimatorSet is rebuilt only when a position, a height target or the font size
            // differs from what was stored.
            if (sizeAnimator.startPos != startCoordinate || sizeAnimator.endPos != endCoordinate || sizeAnimator.altA != expanded || sizeAnimator.altB != collapsed || sizeAnimator.fontSize != fontSize) {
                // A new set replaces the previous one rather than editing its children, and the
                // accelerate-decelerate interpolator is set on the set itself.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                sizeAnimator.animator = animatorSet;
                sizeAnimator.startPos = startCoordinate;
                sizeAnimator.endPos = endCoordinate;
                sizeAnimator.altA = expanded;
                sizeAnimator.altB = collapsed;
                sizeAnimator.fontSize = fontSize;
                // Radius target for the first half: fontSize 10 gives 10 / 1.5 = 6.67, truncated
                // to 6.
                int reducedSize = (int) (fontSize / 1.5);
                long fullDuration = sizeAnimator.duration;
                // Integer division: 400 ms gives 200 ms per half, and 401 ms also gives 200.
                long halfDuration = fullDuration / 2L;
                // Width spans the whole duration together with the first-half height and radius
                // shrink; the second-half height and radius growth start once the height shrink
                // ends, so at 400 ms width runs 0-400 and the two pairs run 0-200 and 200-400.
                ValueAnimator createAnimator = sizeAnimator.createAnimator(startCoordinate, endCoordinate, fullDuration, DimensionProperty.Width);
                DimensionProperty dimensionProperty = DimensionProperty.Height;
                ValueAnimator createAnimator2 = sizeAnimator.createAnimator(expanded, collapsed, halfDuration, dimensionProperty);
                DimensionProperty dimensionProperty2 = DimensionProperty.Radius;
                ValueAnimator createAnimator3 = sizeAnimator.createAnimator(fontSize, reducedSize, halfDuration, dimensionProperty2);
                ValueAnimator createAnimator4 = sizeAnimator.createAnimator(collapsed, expanded, halfDuration, dimensionProperty);
                ValueAnimator createAnimator5 = sizeAnimator.createAnimator(reducedSize, fontSize, halfDuration, dimensionProperty2);
                ((AnimatorSet) sizeAnimator.animator).play(createAnimator2).with(createAnimator3).with(createAnimator).before(createAnimator4).before(createAnimator5);
            }

            // Reverse positions each child by hand: playTime is progress times the full duration,
            // and children that come after the full-length child in getChildAnimations are offset
            // by their own duration.
            if (this.reverse) {
                float currentProgress = this.progress;
                Animator animatorSet2 = sizeAnimator.animator;
                if (animatorSet2 != null) {
                    // With duration 400 and progress 0.75, playTime is 300: a 200 ms child before
                    // the flag is clamped to 200, the 400 ms child gets 300, and a 200 ms child
                    // after it gets 300 - 200 = 100.
                    long playTime = (long) (currentProgress * ((float) sizeAnimator.duration));
                    for (Animator animator : ((AnimatorSet) animatorSet2).getChildAnimations()) {
                        ValueAnimator valueAnimator = (ValueAnimator) animator;
                        long duration = valueAnimator.getDuration();
                        long childTime = offsetStarted != 0 ? playTime - duration : playTime;
                        // A negative time means this child has not begun at this progress, as with
                        // the later 200 ms children at progress 0.25, so it is left untouched.
                        if (childTime < 0L) {
                            continue;
                        }
                        // Clamped so a child that has finished is held at its end.
                        if (childTime >= duration) {
                            childTime = duration;
                        }
                        // Children without property values are not positioned.
                        if (valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                            valueAnimator.setCurrentPlayTime(childTime);
                        }

                        // The flag is set only after the full-length child itself has been
                        // positioned, so only the children after it are shifted.
                        if (offsetStarted == 0 && duration >= sizeAnimator.duration) {
                            offsetStarted = 1;
                        }
                    }
                }
            } else {
                sizeAnimator.start();
            }
            this.currentAnimator = sizeAnimator;
        } else if (ordinal == 8) {
            boolean enabled = playerSettings.enabled;
            int from = enabled ? playerSettings.rank : playerSettings.timeout;
            int to = enabled ? playerSettings.speed : playerSettings.rank;
            int startCoordinate = Dimens.getCoordinate(playerSettings, from);
            int endCoordinate = Dimens.getCoordinate(playerSettings, to);
            long endTime = playerSettings.endTime;
            if (this.animators.keyboardName == null) {
                this.animators.keyboardName = new CoordinateAnimator((ConfigSource) this.animators.webView, 2);
            }

            CoordinateAnimator coordinateAnimator2 = (CoordinateAnimator) this.animators.keyboardName;
            // Uses the same change check as the other coordinate slots, with the coordinate pair
            // in place of colors.
            if (coordinateAnimator2.animator != null && coordinateAnimator2.hasChanged(startCoordinate, endCoordinate)) {
                coordinateAnimator2.startValue = startCoordinate;
                coordinateAnimator2.endValue = endCoordinate;
                // This slot sets two integer holders, one from start to end and one named reverse
                // from end to start, both with IntEvaluator.
                PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", startCoordinate, endCoordinate);
                holder.setEvaluator(new IntEvaluator());
                PropertyValuesHolder holder1 = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", endCoordinate, startCoordinate);
                holder1.setEvaluator(new IntEvaluator());
                ((ValueAnimator) coordinateAnimator2.animator).setValues(holder, holder1);
            }
            coordinateAnimator2.setDuration(endTime);
            if (this.reverse) {
                coordinateAnimator2.seek(this.progress);
            } else {
                coordinateAnimator2.start();
            }
            this.currentAnimator = coordinateAnimator2;
        } else if (ordinal == 9) {
            int backgroundColor = playerSettings.backgroundColor;
            int colorValue = playerSettings.colorValue;
            int fontSize = playerSettings.fontSize;
            float alpha = playerSettings.alpha;
            long endTime = playerSettings.endTime;
            if (this.animators.handler == null) {
                this.animators.handler = new OffsetAnimator((ConfigSource) this.animators.webView);
            }

            OffsetAnimator offsetAnimator = (OffsetAnimator) this.animators.handler;
            // Takes the same inputs as the corner branch: both colors, font size and alpha,
            // followed by the duration.
            offsetAnimator.configure(colorValue, backgroundColor, fontSize, alpha);
            offsetAnimator.setDuration(endTime);
            if (this.reverse) {
                offsetAnimator.seek(this.progress);
            } else {
                offsetAnimator.start();
            }
            this.currentAnimator = offsetAnimator;
        }
    }
}
