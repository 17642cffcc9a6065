/*
 * Abstract base binding for one image button: passes the view and component up to k_2, keeps the
 * button final, and exposes a mutable model slot for subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.k_2;

import app.items.NamedItem;

public abstract class ImageButtonBinding extends k_2 {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final AppCompatImageButton button;
	public NamedItem model;

	public ImageButtonBinding(Object component, View view, AppCompatImageButton button) {
		super(1, view, component);
		this.button = button;
	}


}
