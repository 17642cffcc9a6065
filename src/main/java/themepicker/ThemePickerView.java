/*
 * Shows the theme picker as a full-screen view through the layout manager and styles it from the
 * current theme colors. Lifecycle calls drive it: onInit inflates and wires the layout, copies the
 * presenter's checked flag into the switch and sets the preview; onPause restyles the existing
 * binding; onStop unbinds. Unbinding, reached from onStop or the picker's click listeners, removes
 * this listener from its registry, removes the full-screen view and detaches the presenter. The
 * binding exists only after inflate, so onPause or setPreviewImage before onInit throws.
 */
package themepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import app.mocha.support.KeyboardSupport;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.ColorUtils;

import gg.ThemesButtonPickerBinding;

import h9.SwitchCheckedListener;

import app.livescore.ui.ThemeStyles;

import app.injection.ApiEnums;

import oa.BuildUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.model.ButtonListenerRegistry;
import app.core.model.ImeViewLayoutManager;
import app.core.model.LifecycleListener;
import app.core.model.LifecycleListenerRegistry;
import app.core.model.ViewsHandler;

import wi.Intrinsics;

import activation2.NoOpClickListener;

import app.livescore.util.DisplayMetricsUtils;

public final class ThemePickerView implements LifecycleListener
{
	/**
	 * Context is needed to inflate the button picker view, get resources and drawables
	 */
	@NotNull public final Context context;
	@NotNull public final ViewsHandler viewsHandler;
	/**
	 * The lifecycleOwner
	 * this view is removed from when it is unbound
	 */
	@NotNull public final ButtonListenerRegistry lifecycleOwner;
	@NotNull public final ThemePickerPresenter presenter;
	@NotNull public final ThemeStyles styles;
	public boolean bound;
	/**
	 * Null until inflate. Every read of this field in this class throws
	 * UninitializedPropertyAccessException while it is unset.
	 */
	public ThemesButtonPickerBinding binding;
	
	public ThemePickerView(@NotNull Context context1, @NotNull ViewsHandler viewsHandler1, @NotNull ButtonListenerRegistry lifecycleOwner1, @NotNull ThemePickerPresenter presenter1, @NotNull ThemeStyles styles1)
	{
		this.context = context1;
		this.viewsHandler = viewsHandler1;
		this.lifecycleOwner = lifecycleOwner1;
		this.presenter = presenter1;
		this.styles = styles1;
	}
	
	/**
	 * Builds a fresh binding on each call, styles it, wires the clicks and the switch listener,
	 * then hands its root to the layout manager as the full-screen view.
	 */
	public final ThemesButtonPickerBinding inflate()
	{
		LayoutInflater inflater = DisplayMetricsUtils.getLayoutInflater(this.context);
		int yValue = ThemesButtonPickerBinding.y;
		DataBinderMapperImpl dataBinderMapperImpl = d_2.a;
		ThemesButtonPickerBinding pickerBinding = (ThemesButtonPickerBinding) k_2.g(inflater, com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_themes_button_picker, null, false, null);
		Intrinsics.checkNotNull(pickerBinding);
		// Styling runs on the local binding, so the colors are in place before the field is set
		// and before the root is shown.
		this.applyStyles(pickerBinding);
		this.binding = pickerBinding;
		// Code 0: tapping the overlay closes the picker through unbind.
		ThemePickerClickListener listener = new ThemePickerClickListener(this, 0);
		View overlay = pickerBinding.overlay;
		overlay.setOnClickListener(listener);
		// The container gets its own listener, separate from the overlay's closing one.
		NoOpClickListener containerListener = new NoOpClickListener(1);
		View container_1 = pickerBinding.container;
		container_1.setOnClickListener(containerListener);
		// Code 1 applies the theme through the presenter.
		listener = new ThemePickerClickListener(this, 1);
		View applyButton = pickerBinding.applyButton;
		applyButton.setOnClickListener(listener);
		SwitchCheckedListener listener_0 = new SwitchCheckedListener(this, 2);
		SwitchCompat themePicker = pickerBinding.themePickerSwitch;
		themePicker.setOnCheckedChangeListener(listener_0);
		// One flag controls both the switch and the tooltip. 0 is View.VISIBLE and 4 is
		// View.INVISIBLE, which hides them but keeps their layout space.
		boolean tooltipShown = BuildUtils.borderedThemesEnabled;
		ThemesButtonPickerBinding currentBinding = this.binding;
		if(currentBinding == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		int visibility = tooltipShown ? 0 : 4;
		currentBinding.themePickerSwitch.setVisibility(visibility);
		View tooltip = currentBinding.tooltip;
		visibility = tooltipShown ? 0 : 4;
		tooltip.setVisibility(visibility);
		// Code 2 falls to the listener's default case and closes the picker.
		listener = new ThemePickerClickListener(this, 2);
		View closeButton = pickerBinding.closeButton;
		closeButton.setOnClickListener(listener);
		View view = pickerBinding.e;
		Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
		((ImeViewLayoutManager) this.viewsHandler).showFullScreenView(view);
		return pickerBinding;
	}
	
	/**
	 * Keeps the binding. Afterwards the presenter's null view means setChecked and updateButton
	 * skip their view updates.
	 */
	public final void unbind()
	{
		bound = false;
		((LifecycleListenerRegistry) this.lifecycleOwner).removeLifecycleListener(this);
		((ImeViewLayoutManager) this.viewsHandler).removeFullScreenView();
		this.presenter.view = null;
	}
	
	/**
	 * A null drawable shows the styles' placeholder at the fixed placeholder height. A real
	 * preview uses that same height in portrait but -2, ViewGroup.LayoutParams.WRAP_CONTENT, in
	 * landscape, so the image sets its own height there.
	 */
	public final void setPreviewImage(@Nullable Drawable drawable)
	{
		ThemesButtonPickerBinding pickerBinding = this.binding;
		if(pickerBinding == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		ImageView preview = pickerBinding.preview;
		if(drawable != null)
			preview.setImageDrawable(drawable);
		else
			preview.setImageDrawable(this.styles.getPlaceholder());
		ViewGroup.LayoutParams params = preview.getLayoutParams();
		int targetHeight;
		if(drawable != null)
		{
			Context context_0 = preview.getContext();
			Intrinsics.checkNotNullExpressionValue(context_0, "getContext(...)");
			int height = DisplayMetricsUtils.isLandscape(context_0) ? -2 : preview.getResources().getDimensionPixelSize(com.redraw.keyboard.theme.newkeyboard2018.R.dimen.mocha_themes_button_picker_placeholder_height);
			targetHeight = height;
		}
		else
		{
			targetHeight = preview.getResources().getDimensionPixelSize(com.redraw.keyboard.theme.newkeyboard2018.R.dimen.mocha_themes_button_picker_placeholder_height);
		}
		params.height = targetHeight;
	}
	
	/**
	 * Colors every part of a binding and reads the colors again on each call, so repeated calls,
	 * such as from onPause, pick up whatever colors are current then.
	 */
	public final void applyStyles(ThemesButtonPickerBinding binding1)
	{
		int backgroundColor = styles.getColors().getKeyboardBackgroundColor();
		Context context_0 = styles.context;
		Drawable drawable = ApiEnums.loadDrawable(context_0, "context", context_0, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_kb_popup_background_shape);
		// As elsewhere, a tint is skipped only when the whole ARGB value is 0.
		if(backgroundColor != 0)
			drawable.setTint(backgroundColor);
		binding1.container.setBackground(drawable);
		Context context_1 = this.context;
		Intrinsics.checkNotNullParameter(context_1, "<this>");
		int themeRes = com.redraw.keyboard.theme.newkeyboard2018.R.style.MochaTheme;
		// The overlay color comes from a theme attribute resolved against a fixed style resource,
		// not from the theme colors.
		int overlayColor = DisplayMetricsUtils.resolveColorAttr(context_1, com.redraw.keyboard.theme.newkeyboard2018.R.attr.mocha_overlay_color, themeRes, true);
		binding1.overlay.setBackgroundColor(overlayColor);
		binding1.preview.setBackgroundResource(com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_kb_theme_preview_shape);
		// Clipping to the outline makes the preview image follow the outline of its shape
		// background.
		binding1.preview.setClipToOutline(true);
		Intrinsics.checkNotNullExpressionValue(binding1.themePickerSwitch, "themePickerSwitch");
		int miscElementsColor = styles.getColors().getMiscElementsColor();
		// Switch background drawable tinted with the misc elements color at 30% alpha: 255 gives
		// 76.
		int argb = Color.alpha(miscElementsColor) * 30;
		float f = 0.01F;
		int alphaPercent = (int) (argb * f);
		int color = ColorUtils.setAlphaComponent(miscElementsColor, alphaPercent);
		Context colors = styles.context;
		Intrinsics.checkNotNullParameter(colors, "context");
		Drawable drawable2 = ContextCompat.getDrawable(colors, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_keyboard_switch_background);
		Intrinsics.checkNotNull(drawable2);
		Drawable drawable3 = drawable2.mutate();
		if(color != 0)
			drawable3.setTint(color);
		Intrinsics.checkNotNullExpressionValue(drawable3, "let(...)");
		int trackTextColor = styles.getColors().getKeyboardTextColor();
		// A second copy of the same background, tinted with the text color at 10% alpha: 255 gives
		// 25. mutate keeps the tints of the two copies apart.
		argb = Color.alpha(trackTextColor) * 10;
		f = 0.01F;
		alphaPercent = (int) (argb * f);
		color = ColorUtils.setAlphaComponent(trackTextColor, alphaPercent);
		Context colors_0 = this.styles.context;
		Intrinsics.checkNotNullParameter(colors_0, "context");
		Drawable drawable4 = ContextCompat.getDrawable(colors_0, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_keyboard_switch_background);
		Intrinsics.checkNotNull(drawable4);
		Drawable drawable5 = drawable4.mutate();
		if(color != 0)
			drawable5.setTint(color);
		Intrinsics.checkNotNullExpressionValue(drawable5, "let(...)");
		// Switch foreground in the full misc elements color. context_0 here is the styles.context
		// read at the top.
		int miscElementsColor_0 = styles.getColors().getMiscElementsColor();
		Intrinsics.checkNotNullParameter(context_0, "context");
		Drawable drawable6 = ContextCompat.getDrawable(context_0, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_keyboard_switch_foreground);
		Intrinsics.checkNotNull(drawable6);
		Drawable drawable7 = drawable6.mutate();
		if(miscElementsColor_0 != 0)
			drawable7.setTint(miscElementsColor_0);
		Intrinsics.checkNotNullExpressionValue(drawable7, "let(...)");
		int thumbTextColor = styles.getColors().getKeyboardTextColor();
		// Second foreground copy in the text color at 60% alpha: 255 gives 15300 * 0.01, which is
		// truncated to 153.
		argb = Color.alpha(thumbTextColor) * 60;
		f = 0.01F;
		alphaPercent = (int) (argb * f);
		color = ColorUtils.setAlphaComponent(thumbTextColor, alphaPercent);
		Context themeContext = this.styles.context;
		Intrinsics.checkNotNullParameter(themeContext, "context");
		Drawable drawable8 = ContextCompat.getDrawable(themeContext, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_keyboard_switch_foreground);
		Intrinsics.checkNotNull(drawable8);
		Drawable drawable9 = drawable8.mutate();
		if(color != 0)
			drawable9.setTint(color);
		Intrinsics.checkNotNullExpressionValue(drawable9, "let(...)");
		// The four drawables go in as background, background, foreground, foreground, in the order
		// built above.
		KeyboardSupport.applySwitchStyle(binding1.themePickerSwitch, drawable3, drawable5, drawable7, drawable9);
		
		int textColor = styles.getColors().getKeyboardTextColor();
		binding1.title.setTextColor(textColor);
		int keyboardTextColor = styles.getColors().getKeyboardTextColor();
		int argb_0 = Color.alpha(keyboardTextColor) * 50;
		float f_0 = 0.01F;
		alphaPercent = (int) (argb_0 * f_0);
		// Tooltip text uses half the text color's alpha: 255 gives 127.
		int themePickerTooltipColor = ColorUtils.setAlphaComponent(keyboardTextColor, alphaPercent);
		binding1.tooltip.setTextColor(themePickerTooltipColor);
		int keyboardTextColor_0 = styles.getColors().getKeyboardTextColor();
		Context colors_1 = this.styles.context;
		Intrinsics.checkNotNullParameter(colors_1, "context");
		Drawable drawable8_0 = ContextCompat.getDrawable(colors_1, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_themes_popup_close);
		Intrinsics.checkNotNull(drawable8_0);
		// The close icon takes the text color at full alpha.
		if(keyboardTextColor_0 != 0)
			drawable8_0.setTint(keyboardTextColor_0);
		binding1.closeButton.setImageDrawable(drawable8_0);
	}
	
	@Override
	public final void onFinish()
	{
	}
	
	@Override
	public final void onResume()
	{
	}
	
	/**
	 * Restyles the existing binding and throws if onInit has not inflated it yet.
	 */
	@Override
	public final void onPause()
	{
		ThemesButtonPickerBinding themePickerBinding = this.binding;
		if(themePickerBinding == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		this.applyStyles(themePickerBinding);
	}
	
	@Override
	public final void onReset()
	{
	}
	
	/**
	 * Order matters: inflate must run first, because it creates the binding that the switch and
	 * setPreviewImage use.
	 */
	@Override
	public final void onInit()
	{
		ThemesButtonPickerBinding themePickerBinding = this.inflate();
		ThemePickerPresenter themePickerPresenter = this.presenter;
		SwitchCompat themePicker = themePickerBinding.themePickerSwitch;
		boolean checked = themePickerPresenter.checked;
		themePicker.setChecked(checked);
		Drawable themeDrawable = themePickerPresenter.getThemeDrawable();
		this.setPreviewImage(themeDrawable);
	}
	
	@Override
	public final void onDestroy()
	{
	}
	
	@Override
	public final void onStart()
	{
	}
	
	@Override
	public final void onStop()
	{
		// Stopping closes the picker the same way its close button does.
		this.unbind();
	}
}
