/*
 * Keeps a frame layout and its icon image, exactly as given, in final fields.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class IconFrameBinding {
	
	public final FrameLayout frame;
	
	public final ImageView icon;
	
	public IconFrameBinding(FrameLayout frame, ImageView icon) {
		this.frame = frame;
		this.icon = icon;
	}
}
