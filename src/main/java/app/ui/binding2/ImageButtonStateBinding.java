/*
 * Abstract base binding for one image button with a BindableItem state slot; subclasses must
 * implement setState to take a new state object.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.k_2;

import app.items.BindableItem;

public abstract class ImageButtonStateBinding extends k_2 {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public abstract void setState(BindableItem model);

	public ImageButtonStateBinding(Object component, View view, AppCompatImageButton button) {
		super(1, view, component);
		this.button = button;
	}
	public final AppCompatImageButton button;
	public BindableItem state;
}
