package concurrent.future;

import analytics.EventsSdkLocator;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.qualeren.sdk.events.MochaEventsSdk;

import ui.settings.Orientation;
import ui.settings.PlayerSettings;

/** A grab-bag of helpers under an invented name; here the events SDK, as EventsSdkLocator finds it. */
public final class Dimens {

    private Dimens() {}

    public static MochaEventsSdk getEventsSdk() {
        return EventsSdkLocator.eventsSdk();
    }

    /**
     * The centre of the page indicator's dot at position along its orientation: the leading padding (maxLines
     * horizontally, gravity vertically), then per dot its radius and stroke on each side and the gap between dots.
     */
    public static int getCoordinate(PlayerSettings settings, int position) {
        if (settings == null) return 0;
        int edge = settings.fontSize + settings.elevation;
        int start = settings.getOrientation() == Orientation.HORIZONTAL ? settings.maxLines : settings.gravity;
        return start + edge + position * (2 * edge + settings.padding);
    }

    /** The text view's text colour: color at alphaPercent percent of its alpha, so 70 turns 255 into 178. */
    public static void applyColor(TextView view, int color, int alphaPercent) {
        view.setTextColor(ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * alphaPercent * 0.01F)));
    }
}
