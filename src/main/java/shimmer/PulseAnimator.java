/*
 * Creates a 500 ms animator that is not yet started. It dips a float from 1.0 to 0.8 and back,
 * passing each update to PulseUpdateListener for the view.
 */
package shimmer;

import android.animation.ValueAnimator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class PulseAnimator
{
	@NotNull
	public static ValueAnimator createPulseAnimator(View view)
	{
		ValueAnimator pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
		pulseAnimator.setDuration(500L);
		pulseAnimator.addUpdateListener(new PulseUpdateListener(view, 0));
		return pulseAnimator;
	}
}
